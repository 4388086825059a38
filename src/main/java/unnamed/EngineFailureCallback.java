/*
 * A no-argument notification; the cause of the failure is not passed on.
 */
package unnamed;

/** Told when a new script engine failed to load. */
public interface EngineFailureCallback {
    void onEngineLoadFailed();
}
