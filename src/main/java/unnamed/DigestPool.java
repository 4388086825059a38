/*
 * Keeps a stack of idle digest holders. acquire reuses one or makes a new SHA-256 digest. release
 * resets the holder and keeps it while there is room. Both methods lock the pool.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Lends SHA-256 digests; up to size returned ones are kept for reuse. Thread safe.
 */
public final class DigestPool {
    public final int size;
    private final ArrayDeque<DigestHolder> free = new ArrayDeque<>();

    public DigestPool(int size) {
        this.size = size;
    }

    public synchronized DigestHolder acquire() {
        // poll and push both work at the head, so the digest returned most recently is lent first.
        DigestHolder container = this.free.poll();
        if (container != null) {
            return container;
        }
        try {
            return new DigestHolder(java.security.MessageDigest.getInstance("SHA-256"));
        } catch (java.security.NoSuchAlgorithmException e) {
            // A missing algorithm becomes an unchecked RuntimeException, so callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /** The digest is reset before it is kept. */
    public synchronized void release(DigestHolder container) {
        container.digest.reset();
        // A full pool drops the holder. With size 0 nothing is ever kept, and each acquire makes a
        // new digest.
        if (this.free.size() < this.size) {
            this.free.push(container);
        }
    }
}
