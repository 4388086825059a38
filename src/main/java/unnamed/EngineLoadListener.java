/*
 * A no-argument notification, sent once the new engine can be used.
 */
package unnamed;

/** Told when a newly loaded script engine is ready. */
public interface EngineLoadListener {
    void onEngineLoaded();
}
