/*
 * A job link that keeps a fixed parent job and returns it unchanged from getJob.
 */
package unnamed;

/** A child job's link to its parent job. */
public final class ChildJobLink extends JobLink {
    public final JobBase parent;

    public ChildJobLink(JobBase parent) {
        this.parent = parent;
    }

    @Override
    public JobBase getJob() {
        return parent;
    }
}
