// Stand-in for the AppLovin MAX SDK (see README): no ad service, answers come from this file.
package com.applovin.mediation;

/** One loaded ad. */
public class MaxAd {
}
