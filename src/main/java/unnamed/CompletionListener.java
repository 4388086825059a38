/*
 * Every callback defaults to doing nothing, so an implementer overrides only the ones it needs.
 */
package unnamed;

/** Told when its owner resets, stops, or is turned on or off. */
public interface CompletionListener {
    default void onReset() {
    }

    default void onStop() {
    }

    default void onEnabledChanged(boolean enabled) {
    }
}
