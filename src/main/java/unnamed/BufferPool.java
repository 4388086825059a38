/*
 * Pools detached okio Segments so their buffers can be reused instead of allocated. The pool is
 * split into STRIPE_COUNT stripes, and the calling thread's id picks the stripe. Each stripe is an
 * AtomicReference to the head of a singly linked free list: take pops the head and recycle pushes
 * onto it. Both methods first swap EMPTY_SEGMENT into the stripe as a busy marker and write the
 * real head back when they finish. A thread that finds the marker gives up, so take allocates a
 * new segment and recycle drops the one it was given. The head's limit field holds the number of
 * bytes pooled in that stripe.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class BufferPool {
    /**
     * Zero-length segment compared only by identity, marking a stripe as busy.
     */
    public static final Segment EMPTY_SEGMENT;
    public static final AtomicReference[] SHARED_POOLS;
    /**
     * Always a power of two, so a thread id masked with STRIPE_COUNT - 1 is a valid stripe index.
     */
    public static final int STRIPE_COUNT;

    public static final void recycle(final Segment segment) {
        // Throws NullPointerException for a null segment before any pool state is touched.
        segment.getClass();
        // Only a segment unlinked from any list may be pooled; a linked segment falls through to
        // the failed requirement below.
        if (segment.next == null && segment.prev == null) {
            if (segment.shared) {
                return;
            }
            final AtomicReference<Segment> segmentAtomicReference = SHARED_POOLS[(int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1L))];
            final Segment empty_SEGMENT = BufferPool.EMPTY_SEGMENT;
            Segment andSet = segmentAtomicReference.getAndSet(empty_SEGMENT);
            // Another thread is editing this stripe, so the segment is dropped rather than
            // waiting.
            if (andSet == empty_SEGMENT) {
                return;
            }
            int limit;
            if (andSet != null) {
                limit = andSet.limit;
            } else {
                limit = 0;
            }
            // Caps a stripe at 65536 bytes, which is eight segments of 8192. A head of 57344 still
            // accepts one more segment. A head of 65536 is put back unchanged and the new segment
            // is dropped.
            if (limit >= 65536) {
                segmentAtomicReference.set(andSet);
                return;
            }
            segment.next = andSet;
            segment.pos = 0;
            // The new head carries the running total, for example 0 + 8192 for the first segment
            // and 8192 + 8192 for the second.
            segment.limit = limit + 8192;
            // Publishing the new head also removes the busy marker.
            segmentAtomicReference.set(segment);
            return;
        }
        CoroutineErrors.require("Failed requirement.");
    }

    public static final Segment take() {
        final AtomicReference<Segment> segmentAtomicReference = SHARED_POOLS[(int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1L))];
        final Segment empty_SEGMENT = BufferPool.EMPTY_SEGMENT;
        final Segment andSet = segmentAtomicReference.getAndSet(empty_SEGMENT);
        if (andSet == empty_SEGMENT) {
            // Another thread holds this stripe; allocate a new segment.
            return new Segment();
        }
        if (andSet == null) {
            // The stripe is empty; release it and allocate a new segment.
            segmentAtomicReference.set(null);
            return new Segment();
        }
        // The next segment's limit was set when it was head, so it already holds the stripe's
        // reduced byte total.
        segmentAtomicReference.set(andSet.next);
        andSet.next = null;
        // Clears the pool total so the caller gets an empty segment.
        andSet.limit = 0;
        return andSet;
    }

    static {
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
        // Smallest power of two not below the processor count. For example, 6 processors give
        // highestOneBit(11) = 8 and 4 processors give highestOneBit(7) = 4.
        final int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        STRIPE_COUNT = highestOneBit;
        final AtomicReference[] array = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; ++i) {
            array[i] = new AtomicReference();
        }
        SHARED_POOLS = array;
    }
}
