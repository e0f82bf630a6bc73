// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
package com.applovin.mediation;

/** What the user earned by watching a rewarded ad. */
public class MaxReward {
}
