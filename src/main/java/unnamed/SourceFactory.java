/*
 * Implementations override create to hand back a new object per call; the Object return type
 * leaves casting to the caller.
 */
package unnamed;

/**
 * Makes a source on each create call (a data stream, for ProviderFactory2). A factory that makes
 * nothing keeps the default, which refuses.
 */
public interface SourceFactory {
    default Object create() {
        throw new UnsupportedOperationException("This factory makes no source");
    }
}
