/*
 * Abstract handle that names the job at its other end.
 */
package unnamed;

/** A link from a job to another job. */
public abstract class JobLink implements JobHandle {
    public abstract JobBase getJob();
}
