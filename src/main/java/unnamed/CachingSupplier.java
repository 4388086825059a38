/*
 * Double-checked locking: the volatile flag is written after value, so a thread that reads it as
 * true also sees value without taking the lock.
 */
package unnamed;

/** Asks delegate once, on the first get, and returns that value from then on. */
public final class CachingSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    this.value = this.delegate.get();
                    this.initialized = true;
                    // Dropping delegate lets it be collected; if delegate.get throws, initialized
                    // stays false and the next get tries again.
                    this.delegate = null;
                }
            }
        }
        return this.value;
    }
}
