/*
 * Immutable node of a singly linked list that holds a time and a label; next is null at the tail.
 */
package unnamed;

public final class LinkedEntry
{
    public final LinkedEntry next;
    public final long time;
    public final String label;

    public LinkedEntry(final long time, final String label, final LinkedEntry next) {
        super();
        this.time = time;
        this.label = label;
        this.next = next;
    }
}
