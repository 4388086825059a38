/*
 * Iterator over a LinkedMap's node chain that follows next links from owner.start and returns the
 * nodes themselves. atFirst is set before any node has been taken, or after stepping back past the
 * first node; onNodeRemoved keeps the cursor valid when the node it sits on is removed.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedEntryIterator extends NodeIteratorBase implements Iterator {
    public boolean atFirst;
    public LinkedNode current;
    public final LinkedMap owner;

    public LinkedEntryIterator(LinkedMap owner) {
        this.owner = owner;
        this.atFirst = true;
    }

    // When the current node is removed, step back so that next() still reaches its successor.
    @Override
    public final void onNodeRemoved(LinkedNode node) {
        if (node == this.current) {
            LinkedNode previous = this.current.previous;
            this.current = previous;
            // When the removed node was the first one, previous is null, so atFirst is set and the
            // next call reads owner.start again.
            this.atFirst = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        LinkedNode nextNode;
        // Looks at the same candidate node that next() would move to, without moving the cursor.
        if (this.atFirst) {
            nextNode = this.owner.start;
        } else {
            LinkedNode node = this.current;
            nextNode = node == null ? null : node.next;
        }
        if (nextNode == null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        LinkedNode nextNode;
        if (this.atFirst) {
            this.atFirst = false;
            this.current = this.owner.start;
        } else {
            LinkedNode node = this.current;
            if (node == null) {
                nextNode = null;
            } else {
                nextNode = node.next;
            }
            this.current = nextNode;
        }
        return this.current;
    }
}
