/*
 * A single mutable field; action stays null until a caller sets it.
 */
package unnamed;

/** Names the service that a result request asks. */
public final class LoaderConfig {
    public String action;
}
