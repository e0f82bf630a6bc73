// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
package com.facebook.ads;

public abstract class NativeAdBase extends LoadableAd<NativeAdListener> {

    public enum MediaCacheFlag { ALL }

    NativeAdBase(String placementId) {
        super(placementId);
    }
}
