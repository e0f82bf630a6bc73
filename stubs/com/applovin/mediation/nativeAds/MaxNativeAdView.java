// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
// The view stands where the native ad would be.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
