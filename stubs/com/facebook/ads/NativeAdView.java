// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
// The view stands where the rendered native ad would be.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    private NativeAdView(Context context) {
        super(context);
    }

    /**
     * An empty view here; the real render lays out the ad's content.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context);
    }
}
