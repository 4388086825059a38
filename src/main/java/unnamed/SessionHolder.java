/*
 * Keeps one Session in a final field; release is the only operation a Session defines.
 */
package unnamed;

/** Holds a session that is released with its holder. */
public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }

    /** A session that frees what it holds on release. */
    public interface Session {
        void release();
    }
}
