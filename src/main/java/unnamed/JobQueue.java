/*
 * Names a group of jobs; the name prefixes JobLogger lines and is also its string form.
 */
package unnamed;

/**
 * A named group of jobs that run one at a time.
 */
public final class JobQueue {
    public final String name;

    public JobQueue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
