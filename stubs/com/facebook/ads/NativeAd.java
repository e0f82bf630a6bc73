// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
