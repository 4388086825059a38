// Stand-in for Google Mobile Ads (play-services-ads, not served): told when start-up is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
