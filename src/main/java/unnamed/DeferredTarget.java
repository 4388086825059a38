/*
 * Single-method callback; the caller chooses when runDeferred runs.
 */
package unnamed;

/**
 * Work postponed until its view is ready.
 */
public interface DeferredTarget {
    void runDeferred();
}
