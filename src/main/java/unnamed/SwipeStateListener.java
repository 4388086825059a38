/*
 * Implementations are called with the new swipe state each time it changes.
 */
package unnamed;

/** Told the state of a swipe (0: idle). */
public interface SwipeStateListener {
    void onStateChanged(int state);
}
