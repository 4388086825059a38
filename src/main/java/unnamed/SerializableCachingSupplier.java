/*
 * Calls the delegate on the first get and returns the stored result, null included, on every later
 * call.
 */
package unnamed;

import java.io.Serializable;

/** A caching supplier for a serializable delegate; it stays serializable itself. */
public final class SerializableCachingSupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;
    /**
     * volatile makes the value written before it visible to any thread that then sees true;
     * transient makes a deserialized copy ask the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableCachingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    this.value = this.delegate.get();
                    this.initialized = true;
                }
            }
        }
        return this.value;
    }
}
