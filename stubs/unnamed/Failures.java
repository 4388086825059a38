// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

import java.util.List;

/**
 * Errors raised by the spring frame loop.
 */
public final class Failures {
    private Failures() {
    }

    /**
     * End listeners are not supported by SpringAnimator; a registered one is reported as an
     * error naming its index.
     */
    public static IllegalStateException unexpectedListener(int index, List listeners) {
        return new IllegalStateException("Unsupported end listener at " + index + " of " + listeners.size());
    }

    /**
     * Throws IllegalArgumentException with the message: a required argument is missing or wrong.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException for a range whose ends are the wrong way round. */
    public static void failRange(String firstName, double first, String secondName, double second) {
        throw new IllegalArgumentException(firstName + first + secondName + second);
    }
}
