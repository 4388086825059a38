/*
 * A checked exception, so callers must catch or declare it; it carries only a message and no
 * cause.
 */
package unnamed;

/**
 * A checked failure with a message: a URI that does not name a plain local file, or data too deep
 * to decode.
 */
public final class InvalidUriException extends Exception {
    public InvalidUriException(String message) {
        super(message);
    }
}
