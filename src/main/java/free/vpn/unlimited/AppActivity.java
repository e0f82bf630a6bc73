/*
 * Runs the app's one screen: onCreate inflates activity_app, has a new NetworkAds fill the banner
 * and nativ frames, and hooks the inter and reword buttons to full-screen ads. The static fields
 * below choose each ad's network and id. Being static, they outlast every recreate, and the tests
 * overwrite them before each launch.
 */
package free.vpn.unlimited;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * The launcher. Its static settings tell NetworkAds which network shows each kind of ad
 * ("startapp", "fan", "iron", "applovin", "cpa", anything else: Google) and with which ad unit id.
 */
public class AppActivity extends AppCompatActivity {

    /**
     * One field per kind of ad; "admob" matches none of the named networks, so it gets Google.
     */
    public static String work_banner = "admob";
    public static String work_nativ = "admob";
    public static String work_inter = "admob";
    public static String work_rewrd = "admob";

    // Google's public sample ad units
    public static String banner_id = "ca-app-pub-3940256099942544/9214589741";
    public static String nativ_id = "ca-app-pub-3940256099942544/2247696110";
    public static String inter_id = "ca-app-pub-3940256099942544/1033173712";
    /**
     * For "cpa", the matching id holds "imageUrl|clickUrl" instead of an ad unit, as the tests
     * build it.
     */
    public static String reword_id = "ca-app-pub-3940256099942544/5224354917";

    /** The ironSource banner in use, shared by NetworkAds' banner and native "iron" branches. */
    public static IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        NetworkAds networkAds = new NetworkAds(this);
        networkAds.bannerAds(this, findViewById(R.id.banner));
        networkAds.nativAds(findViewById(R.id.nativ));
        // A "cpa" ad replaces the content view, so each ad brings this screen back when it ends.
        findViewById(R.id.inter).setOnClickListener(v -> networkAds.inter(this::recreate));
        findViewById(R.id.reword).setOnClickListener(v -> networkAds.reword(this::recreate));
    }
}
