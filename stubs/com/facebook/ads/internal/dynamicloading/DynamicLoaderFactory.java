// Stand-in for Facebook Audience Network (not served): loads the SDK code. The code ships in no served package, so
// the fallback loader, whose SDK parts do nothing, is always used, and start-up reports failure.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean(false);
    private static volatile boolean fallbackMode = true;

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return DynamicLoaderFallback.makeFallbackLoader();
    }

    public static DynamicLoader doMakeLoader(Context context, boolean silent) {
        return DynamicLoaderFallback.makeFallbackLoader();
    }

    public static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder. " + error;
    }

    public static void setFallbackMode(boolean fallback) {
        fallbackMode = fallback;
    }

    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean silent,
            MultithreadedBundleWrapper bundle, AudienceNetworkAds.InitListener listener) {
        if (listener != null) {
            listener.onInitialized(new AudienceNetworkAds.InitResult(false,
                    error != null ? createErrorMessage(error) : "Audience Network is not available."));
        }
    }
}
