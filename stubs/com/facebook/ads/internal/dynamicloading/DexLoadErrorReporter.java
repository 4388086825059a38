// Stand-in for Facebook Audience Network (not served): reports SDK code that failed to load; here it is logged.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public final class DexLoadErrorReporter {
    private DexLoadErrorReporter() {
    }

    public static void reportDexLoadingIssue(Context context, String message, double sampleRate) {
        Log.w("FBAudienceNetwork", message);
    }
}
