package unnamed;

import java.security.GeneralSecurityException;

/**
 * Derives a key object from parameters; failure is reported as GeneralSecurityException.
 */
public interface KeyDeriver {

    /**
     * Derives a key from the given parameters.
     */
    Object deriveKey(KeyParameters keyParameters) throws GeneralSecurityException;

}
