/*
 * Shows banner, native, interstitial and rewarded ads through one of several ad networks. For each
 * format the network is chosen by a string in AppActivity (work_banner, work_nativ, work_inter,
 * work_rewrd), and the unit id comes from the matching AppActivity id field. The banner and native
 * methods only attach views to a caller's container and take no callback. The interstitial and
 * rewarded methods open a shared progress dialog, load the ad, and dismiss the dialog when the ad
 * loads or fails. In most branches they call the caller's AdFinished once the ad is closed or
 * cannot be shown. The "cpa" choice shows an image from a URL and opens a second URL on tap, and
 * an unmatched string in inter, bannerAds or reword falls back to the Google Mobile Ads SDK.
 */
package free.vpn.unlimited;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Cover;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Holds one activity and the ad objects of the latest request for each format. Each new request of
 * the same kind overwrites these fields, so a listener from an earlier call that reads a field
 * sees the newer object, not the one its own call created.
 */
public class NetworkAds {

   /**
    * Used to create every ad object and to host the progress dialog. For the "cpa" full-screen
    * formats it is also the screen whose content view gets replaced.
    */
   private final AppCompatActivity mActivity;

    /**
     * Built once in the constructor and reused for every Google interstitial and rewarded load;
     * the Google banner builds its own request.
     */
    AdRequest adRequest;
    public Dialog saveDialog;
    /**
     * Shared by inter and reword. Each call replaces it, and every listener dismisses whatever
     * dialog this field holds when its callback fires, so with two calls in flight both listeners
     * act on the second dialog.
     */
    ProgressDialog mDialog;

    /**
     * Used by the "startapp" rewarded branch to load and show a video; the "startapp" interstitial
     * uses the static StartAppAd.showAd instead.
     */
    StartAppAd startAppAd;

    /**
     * Read by the load listener when it renders, so it holds the ad of the latest "fan" native
     * request.
     */
    NativeAd nativeAdfan;

    // rewarded
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Google rewarded ad. It is set on load and set back to null when the ad is dismissed, fails
     * to show or fails to load.
     */
    private RewardedAd mRewardedAd;
    /**
     * AppLovin rewarded instance; its listener is set again on every "applovin" reword call.
     */
    private MaxRewardedAd rewardedAd;

    // banner
    private MaxAdView adViewmax;

    // Native

    private MaxNativeAdLoader nativeAdLoadermax;
    /**
     * Last AppLovin native ad shown. It is destroyed when a newer one loads, so the field holds at
     * most one at a time.
     */
    private MaxAd nativeAdmax;


    /**
     * Created anew on each "applovin" inter call, after the previous one has been destroyed.
     */
    private MaxInterstitialAd interstitialAdmax;
    /**
     * Google interstitial from the latest successful load. It is nulled once it has been shown or
     * when a load fails.
     */
    private InterstitialAd mInterstitialAd;

RelativeLayout adLayout ;

    // Picasso holds a Target only weakly, so each "cpa" image's Target is kept here while it loads.
    Target bannerTarget, nativTarget, interTarget, rewordTarget;

    /**
     * Must run before any ad call: it builds the shared AdRequest and starts the Google Mobile Ads
     * SDK and StartApp for this activity. The other networks are initialized inside the branch
     * that uses them, on each call.
     */
    public NetworkAds(AppCompatActivity activity) {
        adRequest = new AdRequest.Builder().build();
        mActivity = activity;
        MobileAds.initialize(activity);
        startAppAd = new StartAppAd(activity);
    }
    /**
     * Callback that lets the caller continue after an interstitial or rewarded ad ends, fails or
     * is skipped. Each branch decides when to call it, and some call it before the ad has been
     * seen.
     */
    public interface AdFinished {
        void onAdFinished();
    }
    /**
     * Set only by showInterapp. Inside inter and reword, their own AdFinished parameter of the
     * same name hides this field.
     */
    public AdFinished clos;
    /**
     * Fills frameLayout with a native-style ad from the network named in AppActivity.work_nativ,
     * using AppActivity.nativ_id as the unit id. Nothing is returned or reported. On failure most
     * branches leave the container as it was, while "iron" empties it. A value that matches no
     * branch adds nothing.
     */
    public void nativAds(ViewGroup frameLayout){
        if (AppActivity.work_nativ.equals("startapp")){
            // Added at once; no load call or listener is made for it here.
            Cover ad = new Cover(mActivity);
            frameLayout.addView(ad);
        }else   if (AppActivity.work_nativ.equals("fan")) {
            // Initialized on every call, before the ad object is created.
            AudienceNetworkAds.initialize(mActivity);

            nativeAdfan = new NativeAd(mActivity, AppActivity.nativ_id);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed


                    // Renders native ads onto UI elements
                    View adView = NativeAdView.render(mActivity, nativeAdfan);
                    // Fixed height of 600 raw pixels, because FrameLayout.LayoutParams takes
                    // pixels, not dp. The on-screen size therefore varies with density, for
                    // example about 229 dp at density 2.625.
                    frameLayout.addView(adView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, 600));

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            // Request an ad
            nativeAdfan.loadAd(
                    nativeAdfan.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build());}else
        if (AppActivity.work_nativ.equals("iron")) {
            // AppActivity.banner is one IronSource banner shared with bannerAds. The previous one,
            // whichever method made it, is destroyed before a new one is created here.
            IronSource.destroyBanner(AppActivity.banner);
            // IronSource is initialized with nativ_id for the banner unit on every call.
            IronSource.init(mActivity, AppActivity.nativ_id, IronSource.AD_UNIT.BANNER);
            AppActivity.banner = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            // Inserted at index 0, so it is the first child and is drawn beneath any views already
            // in the container.
            frameLayout.addView(AppActivity.banner, 0, layoutParams);
            AppActivity.banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {

                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
// A failed load clears the whole container, including any views the caller had put there.
frameLayout.removeAllViews();
                }

                @Override
                public void onBannerAdClicked() {

                }

                @Override
                public void onBannerAdScreenPresented() {

                }

                @Override
                public void onBannerAdScreenDismissed() {

                }

                @Override
                public void onBannerAdLeftApplication() {

                }
            });
            // The load is requested only after the listener is attached, so even a quick failure
            // reaches the handler above.
            IronSource.loadBanner(AppActivity.banner);
        }

else        if (AppActivity.work_nativ.equals("applovin")) {
    // A new loader is made on every call and stored in the field that the listener below reads.
    nativeAdLoadermax= new MaxNativeAdLoader(AppActivity.nativ_id,mActivity);
            nativeAdLoadermax.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                   // Destroys the previously shown native ad before keeping the new one, so only
                   // one is held at a time.
                   if (nativeAdmax!=null){ nativeAdLoadermax.destroy(nativeAdmax);}
                    nativeAdmax=maxAd;
                    // Clears the container so that repeated loads replace the ad view rather than
                    // stack more views.
                    frameLayout.removeAllViews();
                    frameLayout.addView(maxNativeAdView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, 600));
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {

                }

                @Override
                public void onNativeAdClicked(MaxAd maxAd) {

                }
            });
  nativeAdLoadermax.loadAd();

        }
    else if (AppActivity.work_nativ.equals("cpa")) {
        // id is "imageUrl|clickUrl"
        String[] id = AppActivity.nativ_id.split("\\|");
        // The image becomes the container's background, so it stretches to whatever size the
        // container already has. A failed image load leaves the container unchanged.
        Picasso.get().load(id[0]).into(nativTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                frameLayout.setBackground(new BitmapDrawable(bitmap));
            }
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }
            @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
        // The click handler is set at once, before the image arrives, so a tap opens id[1] even if
        // the image never loads. The id must contain a '|', or there is no id[1] when the tap is
        // handled.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NetworkAds.this.mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(id[1])));
            }
        });

    }
    }
/**
 * Shows a full-screen interstitial from the network in AppActivity.work_inter, using
 * AppActivity.inter_id, behind a progress dialog that each branch dismisses once loading settles.
 * clos is called when the ad is closed, fails to load or fails to show. The "startapp" branch
 * calls it before the ad appears.
 */
public void inter(AdFinished clos){
    // Shown first, as an indeterminate dialog stored in the shared mDialog field.
    mDialog = ProgressDialog.show(mActivity, "Please wait...", "Retrieving data ...", true);
    if (AppActivity.work_inter.equals("startapp")) {
        // Order here: the dialog goes away and clos runs before StartAppAd.showAd, so the caller's
        // next step starts while the ad is opening.
        mDialog.dismiss();
        clos.onAdFinished();
        StartAppAd.showAd(mActivity);
    }else
    if (AppActivity.work_inter.equals("fan")) {
        AudienceNetworkAds.initialize(mActivity);

        // Kept final and local so the listener can show and destroy this same ad; a new one is
        // created on every call.
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(mActivity, AppActivity.inter_id);

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
// The dialog was already dismissed in onAdLoaded, so only the ad's release and clos remain here.
interstitialAd.destroy();
clos.onAdFinished();
                }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A load error dismisses the dialog and lets the caller continue without an ad.
                mDialog.dismiss();
                clos.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                mDialog.dismiss();
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        };

        // Load the ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }else if (AppActivity.work_inter.equals("iron")) {
        // init and the load request run on every call, before the listener is set. Only the
        // listener set last receives IronSource's callbacks.
        IronSource.init(mActivity, AppActivity.inter_id, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                mDialog.dismiss();
                // Shown as soon as it is ready; clos then waits for the close callback.
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                mDialog.dismiss();
                clos.onAdFinished();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // After a successful show, only this close callback calls clos. The dialog was
                // already dismissed when the ad became ready.
                clos.onAdFinished();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                mDialog.dismiss();
                clos.onAdFinished();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

    }else if (AppActivity.work_inter.equals("applovin")) {
        // A new MaxInterstitialAd and listener are created on every call, and the previous one is
        // destroyed first.
        if (interstitialAdmax != null) interstitialAdmax.destroy();
        interstitialAdmax = new MaxInterstitialAd(AppActivity.inter_id, mActivity);
        interstitialAdmax.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                mDialog.dismiss();
                // Shows through the field, which holds the object created by this call unless a
                // newer call has replaced it.
                interstitialAdmax.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Hidden means the user closed the ad, which ends the flow.
                clos.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            // Load failure and display failure both dismiss the dialog and continue at once.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                mDialog.dismiss();
clos.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                mDialog.dismiss();
                clos.onAdFinished();
            }
        });
        interstitialAdmax.loadAd();


    }else     if (AppActivity.work_inter.equals("cpa")) {
        // The "cpa" interstitial builds its own full-screen layout: a button that stays disabled
        // for 10 seconds, over an image that opens id[1] when tapped.
        RelativeLayout relParent = new RelativeLayout(mActivity);
        RelativeLayout.LayoutParams relParentParam =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relParent.setLayoutParams(relParentParam);

        Button bt= new Button(mActivity);
        RelativeLayout.LayoutParams btParam =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bt.setLayoutParams(btParam);
        bt.setEnabled(false);
        relParent.addView(bt);
        // Counts down 10000 ms in 1000 ms ticks. With 9400 ms left the label reads skip(9),
        // because the integer division drops the fraction. When the timer finishes, the button
        // becomes an enabled close.
        new CountDownTimer(10000,1000) {
            public void onTick(long millisUntilFinished) {
                bt.setText("skip("+millisUntilFinished/1000+")");
            }
            public void onFinish() {
                bt.setText("close");
                bt.setEnabled(true);
            }
        }.start();
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only calls clos; putting back the activity's earlier content is left to that
                // callback.
                clos.onAdFinished();
            }});
        // id[0] is the image URL and id[1] the link. An id without a '|' has no id[1] for the tap
        // handler below.
        String[] id = AppActivity.inter_id.split("\\|");
        Picasso.get().load(id[0]).into(interTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The activity's whole content is replaced by the ad layout only after the image
                // arrives, and only then is the dialog dismissed.
                NetworkAds.this.mActivity.setContentView(relParent, relParentParam);
                relParent.setBackground(new BitmapDrawable(bitmap));
                mDialog.dismiss();
            }
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // If the image fails, the layout is never shown and the caller goes on.
                mDialog.dismiss();
                clos.onAdFinished();
            }
            @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
        // Taps anywhere on the layout outside the button open the link; the button's own taps do
        // not reach this handler.
        relParent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NetworkAds.this.mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(id[1])));
            }
        });

    }
    else {
        // Any other value uses the Google Mobile Ads SDK with the shared adRequest.
        InterstitialAd.load(mActivity, AppActivity.inter_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
mDialog.dismiss();
                // Kept in the field so the show callback can clear it once the ad has appeared.
                mInterstitialAd = interstitialAd;
                Log.i("popAd", "onAdLoaded");
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            clos.onAdFinished();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("TAG", "The ad failed to show.");
                            mDialog.dismiss();
                            clos.onAdFinished();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    // Shown straight after loading. The content callback is already attached, so
                    // dismissal reaches clos.
                    mInterstitialAd.show(mActivity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    mDialog.dismiss();
                    clos.onAdFinished();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
mDialog.dismiss();
                Log.i("popAd", loadAdError.getMessage());
                mInterstitialAd = null;
                // A load failure clears the field and continues without an ad.
                clos.onAdFinished();
            }
        });}

}
/**
 * Adds a banner from the network in AppActivity.work_banner, using AppActivity.banner_id, to
 * frameLayout. The "iron" and Google branches cast context to Activity, so those need an Activity
 * context. No callback is taken. A failed load leaves the view in place, except for "iron", which
 * empties the container.
 */
public void bannerAds(Context context, ViewGroup frameLayout){

if (AppActivity.work_banner.equals("startapp")){
    Banner startAppBanner = new Banner(context);
    frameLayout.addView(startAppBanner);
}else
    if (AppActivity.work_banner.equals("fan")) {
        // A fixed 50-high banner, loaded after it is added. No listener is set, so a failure
        // leaves the empty view in the container.
        AdView adView= new AdView(context, AppActivity.banner_id, AdSize.BANNER_HEIGHT_50);
        frameLayout.addView(adView);
        adView.loadAd();

    }else if (AppActivity.work_banner.equals("iron")) {
        // Shares AppActivity.banner with nativAds. Showing an "iron" banner here destroys an
        // "iron" native banner made there, and the reverse.
        IronSource.destroyBanner(AppActivity.banner);
        // IronSource is initialized with banner_id for the banner unit on every call.
        IronSource.init((Activity) context, AppActivity.banner_id, IronSource.AD_UNIT.BANNER);
        AppActivity.banner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        frameLayout.addView(AppActivity.banner, 0, layoutParams);
        AppActivity.banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
              // Removes every child of the container, not just the banner.
              frameLayout.removeAllViews();
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });

        IronSource.loadBanner(AppActivity.banner);
    }else
        if (AppActivity.work_banner.equals("applovin")) {
          adViewmax = new MaxAdView(AppActivity.banner_id, context);
            adViewmax.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {

                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError maxError) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                }
            });
            // The height is 90 raw pixels, for example about 34 dp at density 2.625, and the width
            // fills the container.
            adViewmax.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 90));
            frameLayout.addView(adViewmax);
            adViewmax.loadAd();
        }else
    if (AppActivity.work_banner.equals("cpa")) {
    // Same '|' format as the other "cpa" ids. A failed image leaves only the click handler on the
    // container.
    String[] id = AppActivity.banner_id.split("\\|");
    Picasso.get().load(id[0]).into(bannerTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            frameLayout.setBackground(new BitmapDrawable(bitmap));
        }
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }
        @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    });
    frameLayout.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            NetworkAds.this.mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(id[1])));
        }
    });

}
else{com.google.android.gms.ads.AdView adView= new com.google.android.gms.ads.AdView(context);
adView.setAdUnitId(AppActivity.banner_id);

    // Sizes the banner to the full screen width in dp.
    com.google.android.gms.ads.AdSize adSize = getAdSize((Activity) context);
// Set the adaptive ad size on the ad view.
adView.setAdSize(adSize);


    frameLayout.addView(adView);
    // A fresh request for each banner, separate from the shared adRequest.
    AdRequest adRequest = new AdRequest.Builder().build();
adView.loadAd(adRequest);
// The listener is set after loadAd, and each override only calls super, so no event changes what
// the container shows.
adView.setAdListener(new AdListener() {
    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
});
}

}



    /**
     * Converts the display width from pixels to dp and asks for an anchored adaptive size of that
     * width in the current orientation. For example, 1080 px at density 2.625 gives 411.43, cast
     * down to 411 dp.
     */
    private static com.google.android.gms.ads.AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so the requested width never exceeds the screen width.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

/**
 * Shows a rewarded ad from the network in AppActivity.work_rewrd, using AppActivity.reword_id,
 * behind the shared progress dialog. clos is called when the ad ends, fails or is skipped. Only
 * the Google branch acts on an earned reward, by showing a toast; the other branches' reward
 * callbacks are empty or only log, so the caller learns that the flow ended, not whether a reward
 * was earned.
 */
public void reword(AdFinished clos){
    mDialog = ProgressDialog.show(mActivity, "Please wait...", "Retrieving data ...", true);

    if (AppActivity.work_rewrd.equals("startapp")) {

       // Loaded as a video ad. A failed load is ignored here, and the flow still continues through
       // clos below.
       startAppAd.loadAd(StartAppAd.AdMode.VIDEO, new com.startapp.sdk.adsbase.adlisteners.AdEventListener() {
           @Override
           public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
               // The video is shown once it has loaded.
               startAppAd.showAd();
           }

           @Override
           public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

           }
       });
        // The dialog is dismissed right after the load request, before the video has arrived.
        mDialog.dismiss();
       // clos runs at once, without waiting for the video to load or end.
       clos.onAdFinished();
    }else
    if (AppActivity.work_rewrd.equals("fan")) {
        AudienceNetworkAds.initialize(mActivity);

        // Stored in a field because the listener shows and destroys it from there.
        rewardedVideoAd = new RewardedVideoAd(mActivity, AppActivity.reword_id);

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                mDialog.dismiss();
                // A load error dismisses the dialog and continues with no reward.
                clos.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d("FBAudienceNetwork", "Rewarded video ad is loaded and ready to be displayed!");
                mDialog.dismiss();
                // Show the ad once it's loaded
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("FBAudienceNetwork", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
                Log.d("FBAudienceNetwork", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Log.d("FBAudienceNetwork", "Rewarded video completed!");

            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
                Log.d("FBAudienceNetwork", "Rewarded video ad closed!");
// Freed on close, before the caller continues; the next call creates a new one.
rewardedVideoAd.destroy();
clos.onAdFinished();
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }else
        if (AppActivity.work_rewrd.equals("iron")) {
        // No load call is made here. The dialog waits for IronSource's availability callback to
        // either show the video or skip it.
        IronSource.init(mActivity, AppActivity.reword_id, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
// Closing the video ends the flow, whether or not a reward was granted.
clos.onAdFinished();
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                // Only the first change answers this call, while its dialog shows; later ones come
                // as videos load by themselves. With none available the caller continues.
if (!mDialog.isShowing()) return;
mDialog.dismiss();
                if (available) IronSource.showRewardedVideo(); else clos.onAdFinished();
            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {

            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
// A failed show dismisses the dialog and continues.
mDialog.dismiss();
                clos.onAdFinished();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });

            }

      else  if (AppActivity.work_rewrd.equals("applovin")) {

            // The listener set next replaces the one from any earlier call, so callbacks go to the
            // latest clos.
            rewardedAd = MaxRewardedAd.getInstance(AppActivity.reword_id, mActivity );
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    mDialog.dismiss();
                rewardedAd.showAd();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // A load failure ends the flow at once.
                    mDialog.dismiss();
                    clos.onAdFinished();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
           mDialog.dismiss();
                    clos.onAdFinished();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Closing after display ends the flow; onUserRewarded below does nothing.
                    clos.onAdFinished();
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {

                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {

                }
            });

            rewardedAd.loadAd();
        }
        else
        if (AppActivity.work_rewrd.equals("cpa")) {
            // Same layout and 10-second skip as the "cpa" interstitial, but using reword_id and
            // its own Target field.
            RelativeLayout relParent = new RelativeLayout(mActivity);
            RelativeLayout.LayoutParams relParentParam =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relParent.setLayoutParams(relParentParam);

            Button bt= new Button(mActivity);
            RelativeLayout.LayoutParams btParam =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bt.setLayoutParams(btParam);
            bt.setEnabled(false);
            relParent.addView(bt);
            // Ten 1-second ticks. For example, with 4200 ms left the label reads skip(4).
            new CountDownTimer(10000,1000) {
                public void onTick(long millisUntilFinished) {
                    bt.setText("skip("+millisUntilFinished/1000+")");
                }
                public void onFinish() {
                    bt.setText("close");
                    bt.setEnabled(true);
                }
            }.start();
            bt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Ends the flow without restoring the screen; that stays with clos.
                    clos.onAdFinished();
                }});
            // An id without a '|' has no id[1] for the tap handler below.
            String[] id = AppActivity.reword_id.split("\\|");
            Picasso.get().load(id[0]).into(rewordTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Replaces the activity's content only after the image arrives, then dismisses
                    // the dialog.
                    NetworkAds.this.mActivity.setContentView(relParent, relParentParam);
                    relParent.setBackground(new BitmapDrawable(bitmap));
                    mDialog.dismiss();
                }
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // If the image fails, nothing is shown and the caller goes on.
                    mDialog.dismiss();
                    clos.onAdFinished();
                }
                @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });
            relParent.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    NetworkAds.this.mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                           Uri.parse(id[1])));
                }
            });

        }
        else{

        // Loads with the shared adRequest; the ad is shown directly from the load callback.
        RewardedAd.load(mActivity, AppActivity.reword_id,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        super.onAdFailedToLoad(loadAdError);
                        mRewardedAd = null;
                        mDialog.dismiss();
                        clos.onAdFinished();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        mDialog.dismiss();
                        mRewardedAd = rewardedAd;
                        // Attaches a fixed custom data string for server-side reward verification
                        // before the ad is shown.
                        ServerSideVerificationOptions options =
                                new ServerSideVerificationOptions.Builder()
                                        .setCustomData("SAMPLE_CUSTOM_DATA_STRING")
                                        .build();
                        mRewardedAd.setServerSideVerificationOptions(options);
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Cleared on dismissal so this ad is not shown a second time.
                                mRewardedAd = null;
                                clos.onAdFinished();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // A failed show clears the ad, dismisses the dialog and continues.
                                mRewardedAd = null;
                                mDialog.dismiss();
                                clos.onAdFinished();

                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                        if (mRewardedAd != null) {
                            // The reward listener only reports the reward: amount and type appear
                            // in a toast, so an amount of 10 with type "coins" shows as "10
                            // coins".
                            mRewardedAd.show(mActivity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // Handle the reward.
                                    Log.d(TAG, "The user earned the reward.");
                                    int rewardAmount = rewardItem.getAmount();
                                    String rewardType = rewardItem.getType();
                                    Toast.makeText(mActivity,rewardAmount+" "+rewardType, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Log.d(TAG, "The rewarded ad wasn't ready yet.");
                            mDialog.dismiss();
                            clos.onAdFinished();
                        }
                    }
                });
    }

}

    /**
     * Log tag used by the Google rewarded branch.
     */
    private static final String TAG = "FBAudienceNetwork";

    /**
     * Only stores adFinished in the public clos field; no ad is loaded or shown here.
     */
    public void showInterapp(AdFinished adFinished) {
clos=adFinished;

    }
}
