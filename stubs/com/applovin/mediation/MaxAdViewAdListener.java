// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
