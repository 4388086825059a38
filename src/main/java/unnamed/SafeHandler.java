/*
 * A Handler that guards message dispatch. A failure in handleMessage is reported to the runtime's
 * error tracker and swallowed. A failure in processMessage goes to CrashReporter when a context
 * exists and the AdFlags flag is on, and is then rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class SafeHandler extends BaseHandler {
    public SafeHandler(Looper looper, int bufferSize) {
        super(looper, bufferSize);
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AdRuntime.INSTANCE.errorTracker.report("AdMobHandler.handleMessage", e);
        }
    }

    @Override
    public final void processMessage(Message message) {
        try {
            super.processMessage(message);
        } catch (Throwable th) {
            AdRuntime runtime = AdRuntime.INSTANCE;
            ErrorReporter util = runtime.errorReporter;
            Context context = runtime.errorTracker.context;
            if (context != null) {
                boolean enabled;
                try {
                    enabled = ((Boolean) AdFlags.FLAG.get()).booleanValue();
                } catch (IllegalStateException unused) {
                    enabled = false;
                }
                if (enabled) {
                    CrashReporter.report(context, th);
                }
            }
            // Rethrows after reporting, so callers still see the original failure.
            throw th;
        }
    }
}
