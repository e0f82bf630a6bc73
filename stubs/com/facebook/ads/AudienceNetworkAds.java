// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here; the real method initializes the Audience Network SDK.
     */
    public static void initialize(Context context) {
    }
}
