/*
 * An immutable pair of a code and a message, whose toString prints both, for example
 * ErrorValue{code=3, message=timeout}.
 */
package unnamed;

/**
 * A failure reported as a value: a code and its message.
 */
public final class ErrorValue {
    public final int code;
    public final String message;

    public ErrorValue(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorValue{code=" + this.code + ", message=" + this.message + "}";
    }
}
