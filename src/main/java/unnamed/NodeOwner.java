/*
 * Holds the head of a waiter list and a value, both volatile fields.
 */
package unnamed;

/** A future that keeps a stack of waiting threads. */
public class NodeOwner {
    public volatile Node waiters;
    public volatile Object value;
}
