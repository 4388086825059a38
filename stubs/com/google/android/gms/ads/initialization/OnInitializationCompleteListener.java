// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// told when start-up is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
