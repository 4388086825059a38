// Stand-in for Google Mobile Ads (play-services-ads, not served): state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
