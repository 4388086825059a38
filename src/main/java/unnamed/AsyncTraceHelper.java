/*
 * Wraps Android's Trace API so callers can check whether tracing is on and open or close async
 * sections named by windowTitle and keyed by vide.
 */
package unnamed;

import android.os.Trace;

public abstract class AsyncTraceHelper {
	public static boolean isTracingEnabled() {
		return Trace.isEnabled();
	}
	
	public static void beginAsyncTrace(int vide, String windowTitle) {
		Trace.beginAsyncSection(windowTitle, vide);
	}
	
	public static void endAsyncTrace(int vide, String windowTitle) {
		Trace.endAsyncSection(windowTitle, vide);
	}
}
