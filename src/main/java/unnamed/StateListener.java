/*
 * Callback pair that reports a change of an enabled flag and a change of an integer state.
 */
package unnamed;

public interface StateListener {
    void onEnabledChanged(boolean enabled);

    void onStateChanged(int state);
}
