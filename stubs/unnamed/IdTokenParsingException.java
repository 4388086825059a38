// Stand-in for Credential Manager's Google ID (googleid): GoogleIdTokenParsingException.
package unnamed;

public final class IdTokenParsingException extends Exception {
    public IdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
