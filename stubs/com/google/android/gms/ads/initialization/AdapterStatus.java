// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
