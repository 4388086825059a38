// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
