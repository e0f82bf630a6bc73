// Stand-in for the Meta Audience Network SDK (see README): no ad service, answers come from this file.
// The builder that buildLoadAdConfig() gives and the config it builds, in one; loading reports
// later, on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class LoadAdConfig<L extends AdListener> {

    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The flag is ignored here; the real builder uses it to choose which media to precache.
     */
    public LoadAdConfig<L> withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void load(Ad ad, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(ad, new AdError("No placement id"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
