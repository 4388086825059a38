/*
 * Holds a weak context reference, a context, a timestamp and an SdkVersion.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class WeakContextHolder {
    public WeakReference contextRef;
    public Context appContext;
    public long timestamp;
    public SdkVersion bitmapCache;
}
