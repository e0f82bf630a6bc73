// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
// What the interstitial and the rewarded ad share: loading and showing report later, on the main
// looper, and a shown ad is watched and closed at once.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd<L extends MaxAdListener> {

    private final String adUnitId;
    L listener;
    private MaxAd ad;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
            } else {
                ad = new MaxAd();
                listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * Here display, watching and hiding all run in one main-looper turn with nothing on screen; a
     * real ad hides when the user closes it.
     */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd shown = ad;
            ad = null;
            if (shown == null) {
                listener.onAdDisplayFailed(null, new MaxError("No ad loaded"));
                return;
            }
            listener.onAdDisplayed(shown);
            watched(shown);
            listener.onAdHidden(shown);
        });
    }

    /** Releases the loaded ad, if any: nothing is left to show. */
    public void destroy() {
        ad = null;
    }

    /** Called between display and hiding. */
    void watched(MaxAd ad) {
    }
}
