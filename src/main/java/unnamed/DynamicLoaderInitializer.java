/*
 * A runnable that registers activity callbacks and then tries up to three times to create the
 * dynamic loader, holding the factory class lock and waiting 200 ms between failed attempts. The
 * resulting loader, or the last error, is passed on to doCallInitialize with the bundle and
 * listener, and afterwards the factory's initializing flag is cleared. When silent is false, a
 * final failure is also reported and the factory is switched to fallback mode.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class DynamicLoaderInitializer implements Runnable
{
    public final MultithreadedBundleWrapper bundle;
    public final AudienceNetworkAds.InitListener listener;
    public final Context context;
    public final boolean silent;
    
    public DynamicLoaderInitializer(final Context context, final MultithreadedBundleWrapper bundle, final AudienceNetworkAds.InitListener listener, final boolean silent) {
        this.context = context;
        this.silent = silent;
        this.bundle = bundle;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);
        DynamicLoader loader = null;
        Throwable error = null;
        // Holding the class lock means that, among code which locks the same class, only one
        // thread builds a loader at a time, and waiting threads are held here.
        synchronized (DynamicLoaderFactory.class) {
            int i = 0;
            // up to three attempts; only the failure of the last one is kept and reported
            while (i < 3) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(context, false);
                    break;
                }
                catch (Throwable t) {
                    // i equal to 2 is the third attempt; earlier failures only sleep and retry.
                    if (i == 2) {
                        if (!silent) {
                            DexLoadErrorReporter.reportDexLoadingIssue(context, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                            // In silent mode neither the report nor the fallback switch happens,
                            // but the error is still handed on below.
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = t;
                    }
                    else {
                        SystemClock.sleep(200L);
                    }
                    ++i;
                }
            }
        }
        // Exactly one of loader and error is non-null here; a success breaks the loop before any
        // error is kept.
        DynamicLoaderFactory.doCallInitialize(this.context, loader, error, this.silent, this.bundle, this.listener);
        // Cleared only after initialization has been handed off, so a new run can start
        // afterwards.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
