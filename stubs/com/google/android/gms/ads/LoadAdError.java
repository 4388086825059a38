// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The SDK's code for a request that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The only answer this stand-in gives: no ad to fill the request. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
