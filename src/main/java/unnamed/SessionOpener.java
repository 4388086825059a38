/*
 * Session able to open a ChildSpan and report a failure.
 */
package unnamed;

public interface SessionOpener extends Session {
    Exception getFailure();

    ChildSpan openSession(String str, SessionConfig sessionConfig, boolean flag, SessionListener sessionListener);
}
