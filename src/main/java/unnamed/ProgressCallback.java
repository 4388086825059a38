/*
 * Implementations decide what get returns; the interface fixes only its untyped signature.
 */
package unnamed;

/** Hands out a fresh value on each call (DefaultCallbacks: a single-thread executor holder). */
public interface ProgressCallback {
    Object get();
}
