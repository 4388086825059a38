/*
 * Holds one waiting thread and a link to the next waiter.
 */
package unnamed;

/** A thread waiting on a future, linked to the next waiter. */
public final class Node {
    public volatile Thread thread;
    public volatile Node next;
}
