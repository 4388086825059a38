// Stand-in for Facebook Audience Network (not served): follows the app's activities for the SDK; with no SDK code
// loaded there is nothing to follow.
package com.facebook.ads.internal.util.common;

import android.content.Context;

public final class ANActivityLifecycleCallbacksListener {
    private ANActivityLifecycleCallbacksListener() {
    }

    public static void registerActivityCallbacks(Context context) {
    }
}
