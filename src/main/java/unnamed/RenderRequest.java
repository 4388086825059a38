/*
 * The volatile flag lets an invalidate made on one thread be seen on another.
 */
package unnamed;

/** A pending render of a marker; once invalidated its result is no longer wanted. */
public final class RenderRequest {
    public volatile boolean valid = true;

    public void invalidate() {
        valid = false;
    }
}
