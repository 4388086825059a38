/*
 * Stores an int kind and an untyped target, filled by whichever constructor is chosen. A
 * SourceFactory array gives kind 0 with the array as target. A bare int gives that kind with no
 * target. Any other object becomes the target with kind 22; an array argument picks the more
 * specific array constructor instead. logEvent only writes the bundle to the debug log.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * One class for several holders, by constructor: the factories a ViewHolderAdapter asks in turn
 * (the first that makes a source wins), a DispatchHolder's listener target (kind 15), the map's
 * projection delegate, and the analytics connector that crash events are logged to.
 */
public final class LocationSink {
    public final int kind;
    public final Object target;

    public LocationSink(SourceFactory[] factories) {
        this.kind = 0;
        this.target = factories;
    }

    public LocationSink(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public LocationSink(Object delegate) {
        this.kind = 22;
        this.target = delegate;
    }

    /** Analytics is not in this build: the app-exception event is written to the log only. */
    public void logEvent(Bundle bundle) {
        Log.d("FirebaseCrashlytics", "Analytics event _ae: " + bundle);
    }
}
