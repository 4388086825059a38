/*
 * Both methods always throw and never return; the no-argument one leaves the message null.
 */
package unnamed;

/** Throws for a call that the object's state does not allow. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
