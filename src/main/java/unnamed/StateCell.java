/*
 * Fields are plain and unsynchronized; a reader on another thread needs some outside
 * happens-before edge.
 */
package unnamed;

/** A mutable cell that a lambda or task writes and its creator reads afterwards. */
public final class StateCell {
    public Object value;
    /** The package a result belongs to, where one is given. */
    public String packageName;
}
