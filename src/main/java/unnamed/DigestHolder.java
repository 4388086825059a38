/*
 * Wraps one MessageDigest so that DigestPool can lend it out and take it back as a unit.
 */
package unnamed;

import java.security.MessageDigest;

/** A message digest kept in a pool, so that a key's hash needs no new digest each time. */
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
