/*
 * Node of a doubly linked list whose next and prev links are volatile fields changed through
 * AtomicReferenceFieldUpdater, without locks. getNext reads LockFreeSentinel.EMPTY as null, so a
 * node with no successor counts as the tail. remove splices a node out by finding the nearest live
 * neighbour on each side and linking them, then restarts if either neighbour was removed
 * meanwhile. Subclasses decide what isRemoved means.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeNode {
   public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
   public static final AtomicReferenceFieldUpdater PREV_UPDATER;
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   static {
      Class nodeClass = LockFreeNode.class;
      NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(nodeClass, Object.class, "_next$volatile");
      PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(nodeClass, Object.class, "_prev$volatile");
   }

   public LockFreeNode(ObjectHolder prev) {
      this._prev$volatile = prev;
   }

   public abstract boolean isRemoved();

   public final void clearPrev() {
      PREV_UPDATER.set(this, null);
   }

   public final LockFreeNode getNext() {
      Object obj = NEXT_UPDATER.get(this);
      if (obj == LockFreeSentinel.EMPTY) {
         obj = null;
      }

      return (LockFreeNode)obj;
   }

   public final void remove() {
      // A node with no successor (null or the sentinel) is the tail and is left in place.
      if (this.getNext() == null) {
         return;
      }
      retry:
      while (true) {
         AtomicReferenceFieldUpdater prevUpdater = PREV_UPDATER;

         // nearest predecessor that is not removed
         LockFreeNode prev;
         // Follows prev links back past removed nodes; ends at null when no live predecessor is
         // left.
         for (prev = (LockFreeNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeNode) prevUpdater.get(prev)) {
         }

         // nearest successor that is not removed, or the tail
         LockFreeNode next = this.getNext();
         LockFreeNode nextNext;
         // Steps forward past removed nodes, but stops on a removed node whose own next is null,
         // keeping the tail.
         for (; next.isRemoved(); next = nextNext) {
            nextNext = next.getNext();
            if (nextNext == null) {
               break;
            }
         }

         while (true) {
            Object oldPrev = prevUpdater.get(next);
            // A null prev on next stays null; otherwise it is pointed at the live predecessor
            // found above.
            LockFreeNode newPrev = oldPrev == null ? null : prev;
            do {
               // When the compare-and-set fails because next's prev changed, the inner loop ends
               // and the enclosing loop reads the new value and tries again.
               if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                  if (prev != null) {
                     NEXT_UPDATER.set(prev, next);
                  }
                  // A neighbour removed during the splice could leave a link to a dead node, so
                  // the search starts over.
                  if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                     continue retry;
                  }
                  return;
               }
            } while (prevUpdater.get(next) == oldPrev);
         }
      }
   }
}
