/*
 * Links a child task to its parent job: invoking it tells the child the parent job was cancelled,
 * and a child's cancellation is forwarded to that same job.
 */
package unnamed;

public final class CancelHandle extends CompletionNode implements ChildLink {
    public final ChildTask childTask;

    public CancelHandle(ChildTask childTask) {
       super();
        this.childTask = childTask;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return this.getJob().childCancelled(cause);
    }

    @Override
    public void invoke(Throwable cause) {
        this.childTask.parentCancelled(this.getJob());
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }
}
