/*
 * Wraps a renderer delegate so it can be compared and hashed. equals and hashCode both use the
 * identity of asBinder(), so two wrappers around different proxy objects for the same binder
 * match.
 */
package unnamed;

/**
 * A polyline in the map renderer. Two wrappers are equal when they speak to the same renderer
 * object, which makes it usable as a registry key.
 */
public final class PolylineWrapper {
    public final RemoteInterface delegate;

    public PolylineWrapper(RemoteInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PolylineWrapper)) {
            return false;
        }
        RemoteInterface that = ((PolylineWrapper) other).delegate;
        // Two wrappers with null delegates are equal, and a null delegate never equals a non-null
        // one.
        return that == null ? this.delegate == null : this.delegate != null && that.asBinder() == this.delegate.asBinder();
    }

    @Override
    public int hashCode() {
        // Hashes the same binder reference that equals compares, which keeps equal wrappers in the
        // same hash bucket.
        return this.delegate == null ? 0 : System.identityHashCode(this.delegate.asBinder());
    }

    @Override
    public String toString() {
        return "Polyline(" + this.delegate + ")";
    }
}
