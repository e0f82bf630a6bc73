// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.MaxReward;

public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * A new ad on each call here, whereas the real getInstance shares one instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    @Override
    void watched(MaxAd ad) {
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward());
    }
}
