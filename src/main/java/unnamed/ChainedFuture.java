package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChainedFuture extends JobBase {
    public final boolean handleErrors;

    public ChainedFuture(ParentJob parent) {
        super(true);
        boolean handles = true;
        attachParent(parent);
        // Walks up the parent chain; errors are handled here if any ancestor handles them.
        AtomicReferenceFieldUpdater parentHandle = JobBase.PARENT_HANDLE;
        JobHandle handle = (JobHandle) parentHandle.get(this);
        JobLink link;
        if (handle instanceof ChildJobLink) {
            link = (ChildJobLink) handle;
        } else {
            link = null;
        }
        if (link != null) {
            JobBase job = link.getJob();
            while (true) {
                if (job.handlesErrors()) {
                    handleErrors = handles;
                    return;
                }
                JobHandle nextHandle = (JobHandle) parentHandle.get(job);
                JobLink nextLink;
                if (nextHandle instanceof ChildJobLink) {
                    nextLink = (ChildJobLink) nextHandle;
                } else {
                    nextLink = null;
                }
                if (nextLink == null) {
                    break;
                }
                job = nextLink.getJob();
            }
        }
        handles = false;
        handleErrors = handles;
    }

    @Override
    public final boolean handlesErrors() {
        return handleErrors;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    /** The future as a chained future; one that already is one is returned as it is. */
    public static ChainedFuture from(ListenableFuture future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture chained = new ChainedFuture(null);
        chained.completeFrom(future);
        return chained;
    }

    /** Completes with the outcome of the other future, once it has one. */
    public final boolean completeFrom(ListenableFuture future) {
        return setFuture(future);
    }
}
