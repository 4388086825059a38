/*
 * Each Slot points to the next one, forming a singly linked list of callbacks.
 */
package unnamed;

/** A callback registered on a future, linked to the next one. */
public final class Slot {
    public Runnable task;
    public Slot next;
}
