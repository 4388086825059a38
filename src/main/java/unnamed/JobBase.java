/*
 * Base for future-backed jobs that know their parent. attachParent stores a ChildJobLink in a
 * volatile field through an atomic field updater. The two hooks at the end give defaults that
 * subclasses override.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job whose result is a future, linked to the job that started it: its parent handle is a
 * ChildJobLink to that parent. Whether failures are handled here and whether cancelling completes
 * it are left to subclasses.
 */
public abstract class JobBase extends AbstractResolvableFuture implements ParentJob {
    /**
     * The updater finds the field by its name, "parentHandle". Renaming that field without
     * changing this string fails when the class loads.
     */
    public static final AtomicReferenceFieldUpdater PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "parentHandle");

    public final boolean active;
    public volatile Object parentHandle;

    public JobBase(boolean active) {
        this.active = active;
    }

    /** Links this job to its parent; a job without a parent keeps a null handle. */
    public final void attachParent(ParentJob parent) {
        // Only a JobBase parent gets a link. Any other ParentJob leaves the handle null, just like
        // having no parent.
        PARENT_HANDLE.set(this, parent instanceof JobBase ? new ChildJobLink((JobBase) parent) : null);
    }

    public boolean handlesErrors() {
        return true;
    }

    public boolean completesOnCancel() {
        return false;
    }
}
