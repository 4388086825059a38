// Stand-in for Firebase Remote Config (not served): rollouts metadata that cannot be read.
package unnamed;

public final class RolloutException extends Exception {
    public RolloutException(String message, Throwable cause) {
        super(message, cause);
    }
}
