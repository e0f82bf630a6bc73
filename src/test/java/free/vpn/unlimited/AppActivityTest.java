/*
 * Robolectric tests that launch AppActivity under chosen static settings and check, network by
 * network, which view fills each ad frame and how each button's ad ends. setUp points all four
 * kinds at "google" with the id "unit". It also serves a 4x4 PNG from a local HTTP server, so cpa
 * ads load a real image through Picasso. Each test then changes only what it needs before calling
 * launch. The ad SDK classes answer on later main-looper turns, so tests run the looper with idle
 * or await before they look. A finished ad shows as controller.get() giving a new activity.
 */
package free.vpn.unlimited;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.squareup.picasso.PicassoProvider;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Cover;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Sets AppActivity's settings, starts it and presses its buttons, as the app joins NetworkAds. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * The second half of cpaId; assertOpensClickUrl expects it as the opened intent's data.
     */
    private static final String CLICK_URL = "https://ads.example/offer";

    /**
     * Replaced by each launch; pressUntilFinished expects its get() to give a new activity once
     * the ad has recreated the screen.
     */
    private ActivityController<AppActivity> controller;
    /**
     * Started anew for each test on a free port and stopped in tearDown.
     */
    private HttpServer server;
    /** "imageUrl|clickUrl" of a cpa ad whose image the test's server serves. */
    private String cpaId;

    @Before
    public void setUp() throws IOException {
        // Robolectric creates no content providers: do the host's part for Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class, "free.vpn.unlimited.com.squareup.picasso");
        // "google" is none of the named networks, so each kind falls to Google. "unit" is a
        // non-empty id, so the SDK classes report a load; tests that want a failed load set ""
        // instead.
        AppActivity.work_banner = AppActivity.work_nativ = AppActivity.work_inter = AppActivity.work_rewrd = "google";
        AppActivity.banner_id = AppActivity.nativ_id = AppActivity.inter_id = AppActivity.reword_id = "unit";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which cpaId reads back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only paths under /ad.png have a handler; /missing.png, used by the last test, gets an
        // error response.
        server.createContext("/ad.png", exchange -> {
            // A length above zero fixes the body size, here the PNG's byte count; 0 would mean a
            // chunked body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        cpaId = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.png|" + CLICK_URL;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * setup() takes a new activity through create, start, resume and visible; the controller of
     * the previous launch is dropped.
     */
    private AppActivity launch() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        return controller.get();
    }

    /**
     * Runs the main-looper tasks already due without moving the fake clock, which is where the SDK
     * classes post their answers.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main looper, in short steps of the fake clock, until Picasso's work reaches it. A
     * garbage collection comes first, as one may on a device while an image loads.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        System.gc();
        // At most 500 rounds. Each sleeps 20 ms of real time so Picasso's threads can fetch and
        // decode, then moves the fake clock 20 ms to deliver what they posted. That is about 10 s
        // in all before the final check fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static View onlyChild(ViewGroup frame) {
        assertEquals(1, frame.getChildCount());
        return frame.getChildAt(0);
    }

    private static void assertOpensClickUrl(AppActivity activity, View ad) {
        ad.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CLICK_URL, intent.getDataString());
    }

    private void assertEachNetworkFills(int frameId, Map<String, Class<?>> views, Consumer<String> setting) {
        // Each network gets a fresh launch, so the unspecified order of Map.of does not matter.
        // idle lets the load's answer add the view, and the class must then match exactly: a
        // subclass fails.
        for (Map.Entry<String, Class<?>> network : views.entrySet()) {
            setting.accept(network.getKey());
            FrameLayout frame = launch().findViewById(frameId);
            idle();
            assertSame(network.getKey(), network.getValue(), onlyChild(frame).getClass());
        }
    }

    /** The cpa ad's image becomes the frame's background, and a click on the frame opens the URL. */
    private void assertCpaAdIn(int frameId) throws InterruptedException {
        AppActivity activity = launch();
        FrameLayout frame = activity.findViewById(frameId);
        // The background becomes a BitmapDrawable only once Picasso has delivered the PNG from the
        // local server.
        await(() -> frame.getBackground() instanceof BitmapDrawable);
        assertOpensClickUrl(activity, frame);
    }

    /** Presses an ad button: the dialog goes and AdFinished brings the screen back, recreated. */
    private void pressUntilFinished(String network, int button) {
        AppActivity first = launch();
        first.findViewById(button).performClick();
        // Taken right after the click and before idle, so it is the dialog the press put up while
        // the ad loads.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One idle must run every task these posts lead to, through to the recreate.
        idle();
        assertFalse(network, dialog.isShowing());
        assertNotSame(network, first, controller.get());
    }

    @Test
    public void startShowsTheBannerInItsFrame() {
        FrameLayout frame = launch().findViewById(R.id.banner);
        // No idle is needed: the AdView is in the frame before its load answers.
        assertSame(com.google.android.gms.ads.AdView.class, onlyChild(frame).getClass());
    }

    @Test
    public void bannerComesFromTheNetworkOfWorkBanner() throws Exception {
        Map<String, Class<?>> views = Map.of("startapp", Banner.class, "fan", com.facebook.ads.AdView.class,
                "applovin", MaxAdView.class, "iron", IronSourceBannerLayout.class);
        assertEachNetworkFills(R.id.banner, views, network -> AppActivity.work_banner = network);
        // The applovin banner must also get a layout height of exactly 90.
        AppActivity.work_banner = "applovin";
        assertEquals(90, onlyChild(launch().findViewById(R.id.banner)).getLayoutParams().height);

        AppActivity.work_banner = "cpa";
        AppActivity.banner_id = cpaId;
        assertCpaAdIn(R.id.banner);
    }

    @Test
    public void ironBannerTakesTheSlotAndIsClearedWhenItsLoadFails() {
        AppActivity.work_banner = "iron";
        launch();
        IronSourceBannerLayout old = AppActivity.banner;
        FrameLayout frame = launch().findViewById(R.id.banner);
        // After two launches, the static banner names the second screen's layout, which sits first
        // in that screen's frame.
        assertNotSame(old, AppActivity.banner);
        assertSame(AppActivity.banner, frame.getChildAt(0));

        // An empty id makes the load fail, after which the frame must be empty.
        AppActivity.banner_id = "";
        FrameLayout failed = launch().findViewById(R.id.banner);
        idle();
        assertEquals(0, failed.getChildCount());
    }

    @Test
    public void nativeAdComesFromTheNetworkOfWorkNativ() throws Exception {
        AppActivity.banner_id = ""; // a native ad loads with nativ_id, whatever the banner's id
        // startapp gives a Cover, and iron reuses the banner layout even in the native frame.
        Map<String, Class<?>> views = Map.of("startapp", Cover.class, "fan", NativeAdView.class,
                "applovin", MaxNativeAdView.class, "iron", IronSourceBannerLayout.class);
        assertEachNetworkFills(R.id.nativ, views, network -> AppActivity.work_nativ = network);
        for (String network : List.of("fan", "applovin")) {
            AppActivity.work_nativ = network;
            FrameLayout frame = launch().findViewById(R.id.nativ);
            idle();
            // The fan and applovin native views both get a layout height of 600.
            assertEquals(network, 600, onlyChild(frame).getLayoutParams().height);
        }
        AppActivity.work_nativ = "google";
        FrameLayout none = launch().findViewById(R.id.nativ);
        idle();
        // With "google" for native, the frame is expected to stay empty after idle.
        assertEquals(0, none.getChildCount());

        AppActivity.work_nativ = "cpa";
        AppActivity.nativ_id = cpaId;
        assertCpaAdIn(R.id.nativ);
    }

    @Test
    public void interstitialShowsThenBringsTheScreenBack() {
        for (String network : List.of("startapp", "fan", "iron", "applovin", "google")) {
            AppActivity.work_inter = network;
            pressUntilFinished(network, R.id.inter);
        }
    }

    @Test
    public void rewardedShowsThenBringsTheScreenBack() throws Exception {
        // iron comes last, so its follow-up load is what the one-second check below sees.
        for (String network : List.of("startapp", "fan", "applovin", "google", "iron")) {
            AppActivity.work_rewrd = network;
            pressUntilFinished(network, R.id.reword);
        }
        // The latest toast, from the last rewarded press, must read "10 coins".
        assertEquals("10 coins", ShadowToast.getTextOfLatestToast());
        assertEquals("startapp shows its video once it has loaded", 1, ShadowLog.getLogsForTag("StartAppAd").size());
        // The next ironSource video (iron came last) loads by itself a second later: it is not
        // shown unasked.
        AppActivity last = controller.get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(last, controller.get());

        AppActivity.work_rewrd = "cpa";
        AppActivity.reword_id = cpaId;
        AppActivity activity = launch();
        activity.findViewById(R.id.reword).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cpa rewarded ad replaces the content view with a RelativeLayout, whose background is
        // set once the image arrives.
        await(() -> content.getChildAt(0) instanceof RelativeLayout && content.getChildAt(0).getBackground() != null);
    }

    @Test
    public void failedLoadDismissesTheDialogAndRunsAdFinished() {
        // Empty ids make every load fail; startapp is not in this list.
        AppActivity.inter_id = AppActivity.reword_id = "";
        for (String network : List.of("fan", "iron", "applovin", "google")) {
            AppActivity.work_inter = AppActivity.work_rewrd = network;
            pressUntilFinished(network, R.id.inter);
            pressUntilFinished(network, R.id.reword);
        }
    }

    @Test
    public void cpaInterstitialCountsDownThenCloses() throws Exception {
        AppActivity.work_inter = "cpa";
        AppActivity.inter_id = cpaId;
        AppActivity activity = launch();
        activity.findViewById(R.id.inter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Waits until the ad layout is in the content view with its image as background.
        await(() -> content.getChildAt(0) instanceof RelativeLayout && content.getChildAt(0).getBackground() != null);
        RelativeLayout ad = (RelativeLayout) content.getChildAt(0);
        Button close = (Button) ad.getChildAt(0);
        assertFalse(dialog.isShowing());
        // The close button starts as a disabled "skip(" countdown, and a click on the ad itself
        // opens the click URL meanwhile.
        assertTrue(close.getText().toString().startsWith("skip("));
        assertFalse(close.isEnabled());
        assertOpensClickUrl(activity, ad);

        // Ten seconds of fake clock are enough for the countdown to end and the button to read
        // "close".
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("close", close.getText().toString());
        close.performClick();
        // Closing runs AdFinished, and the recreate shows as a new activity in the controller.
        idle();
        assertNotSame(activity, controller.get());
    }

    @Test
    public void cpaImageThatFailsDismissesTheDialogAndRunsAdFinished() throws Exception {
        AppActivity.work_inter = "cpa";
        // Same server, but a path with no handler, so Picasso's load fails.
        AppActivity.inter_id = cpaId.replace("/ad.png", "/missing.png");
        AppActivity activity = launch();
        activity.findViewById(R.id.inter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The failed image must still recreate the screen and take down the dialog.
        await(() -> controller.get() != activity);
        assertFalse(dialog.isShowing());
    }
}
