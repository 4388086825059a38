// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// the base of the mediation adapters that show ads of other networks. No network is reached, so
// none is made.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
