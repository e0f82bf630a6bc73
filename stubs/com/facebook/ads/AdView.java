// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
// The view stands where the banner would be, as high as its size.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    /** With no listener given, a load has nobody to report to. */
    public void loadAd() {
    }
}
