// Stand-in for the Google Mobile Ads SDK (see README): no ad service, answers come from this file.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Anchored banners span the given width in dp: 50 dp high, 90 dp from a tablet's 728 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width < 728 ? 50 : 90);
    }
}
