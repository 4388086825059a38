/*
 * Checks a key template's material and wraps it in a ParsedKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Reads the key material of a key template. */
public final class KeyParser {
    private KeyParser() {
    }

    /** A template without key material is refused. */
    public static ParsedKey parse(KeyValue value) throws GeneralSecurityException {
        // A null template and a null byte array both fail with the same message.
        if (value == null || value.bytes == null) {
            throw new GeneralSecurityException("Key template has no key material");
        }
        return new ParsedKey(value);
    }
}
