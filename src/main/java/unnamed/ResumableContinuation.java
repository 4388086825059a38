/*
 * Continuation that records the resumed value, sets the top bit of label, and re-enters the
 * owner's runWith with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object lastValue;
    public int label;
    public final SuspendingTask owner;
    public SyncLock resultHolder;

    public ResumableContinuation(SuspendingTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        lastValue = obj;
        // OR with Integer.MIN_VALUE sets only bit 31: label 1 becomes -2147483647 and the low bits
        // are kept.
        label |= Integer.MIN_VALUE;
        return owner.runWith(this);
    }
}
