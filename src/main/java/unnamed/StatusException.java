/*
 * Checked exception carrying an integer status code, built from either a message or a wrapped
 * cause.
 */
package unnamed;

public final class StatusException extends Exception {
    public final int code;

    public StatusException(int code, String message) {
        super(message);
        this.code = code;
    }

    public StatusException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
