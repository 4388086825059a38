/*
 * Abstract source of a SessionData; each subclass decides how getSession obtains it.
 */
package unnamed;

public abstract class SessionSource {
  public abstract SessionData getSession();
}
