/*
 * A single-method callback with no arguments or result, invoked to signal pending work.
 */
package unnamed;

/** Woken when a renderer has work pending. */
public interface WakeupListener {
    void onWakeup();
}
