/*
 * Resolves a flag value in order of preference: an explicit remote value, the default when no
 * Environment2 is current, the cached value on the main thread, or otherwise a fresh read after
 * refreshing the cache of every flag in FlagConstants.allFlags. REFRESH_LOCK is shared by all
 * flags and guards each cachedValue write and the main-thread read.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public final class ConfigFlag {

  public static final Object REFRESH_LOCK = new Object();

  public final String key;

  public final Object defaultValue;

  public final ValueSupplier remoteSupplier;

  public final Object valueLock = new Object();

  public volatile Object cachedValue = null;

  public ConfigFlag(String key, Object defaultValue, ValueSupplier remoteSupplier) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.remoteSupplier = remoteSupplier;
  }

  public final Object resolve(Object remoteValue) {

    synchronized (valueLock) {
    }
    if (remoteValue != null) {
      return remoteValue;
    } else if (Environment2.current == null) {
      return defaultValue;
    }

    synchronized (REFRESH_LOCK) {
      // The main thread never refreshes. It only reads the cache, and a null cache (never
      // refreshed, or a failed supplier) falls back to the default.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        return cachedValue == null ? defaultValue : cachedValue;
      }
    }

    // Refresh the cached values of all registered flags
    try {
      for (ConfigFlag flag : (List<ConfigFlag>) FlagConstants.allFlags) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
        // A flag with no supplier, or whose supplier throws IllegalStateException, gets null
        // cached, so main-thread reads of it return its default.
        Object resolved = null;
        try {
          if (flag.remoteSupplier != null) {
            resolved = flag.remoteSupplier.get();
          }
        } catch (IllegalStateException e) {
        }
        synchronized (REFRESH_LOCK) {
          flag.cachedValue = resolved;
        }
      }
    } catch (SecurityException e) {
    }

    // This flag's value comes from a second supplier call, not from the cache entry just written
    // for it.
    if (remoteSupplier != null) {
      try {
        return remoteSupplier.get();
      } catch (SecurityException | IllegalStateException e) {
      }
    }

    return defaultValue;
  }
}
