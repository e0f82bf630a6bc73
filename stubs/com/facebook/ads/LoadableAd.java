// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
// What the interstitial, rewarded and native ads share: a placement id, and loading through the
// config that buildLoadAdConfig() gives, whose listener the ad keeps until it is destroyed.
package com.facebook.ads;

abstract class LoadableAd<L extends AdListener> implements Ad {

    private final String placementId;
    L listener;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<L> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    /**
     * Loads with no network request here, unlike the real SDK.
     */
    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        config.load(this, placementId);
    }

    /** Releases the listener that loadAd kept; a destroyed ad is not loaded or shown again. */
    public void destroy() {
        listener = null;
    }
}
