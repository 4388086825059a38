/*
 * Holds a ConfigSource that may arrive later, with EMPTY_SENTINEL standing for none yet. Callbacks
 * added before then are chained into callbacks, and get() delegates to whatever value is held.
 */
package unnamed;

public final class LazyValue implements ConfigSource {
    public static final SentinelSource EMPTY_SENTINEL = new SentinelSource(5);
    public static final ErrorLogger UNINITIALIZED_FACTORY = new ErrorLogger(25);
    public ConfigSourceListener callbacks;
    public volatile ConfigSource value;

    public LazyValue(ErrorLogger callback, ConfigSource value) {
        this.callbacks = callback;
        this.value = value;
    }

    // Runs the callback now if a value is present; otherwise chains it to the pending callbacks.
    public final void addCallback(ConfigSourceListener callback) {
        ConfigSource value = this.value;
        SentinelSource emptyValue = EMPTY_SENTINEL;
        // The fast path reads the volatile field without locking; the check repeats under the lock
        // because the value may be set in between.
        if (value != emptyValue) {
            callback.onConfigSource(value);
            return;
        }

        ConfigSource completeValue;
        synchronized (this) {
            completeValue = this.value;
            if (completeValue == emptyValue) {
                ConfigSourceListener oldCallbacks = this.callbacks;
                this.callbacks = new TaskDispatcher(12, oldCallbacks, callback);
                completeValue = null;
            }
        }

        // A value that arrived between the two checks is delivered here, outside the lock.
        if (completeValue != null) {
            callback.onConfigSource(completeValue);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
