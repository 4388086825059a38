/*
 * An immutable holder for one process-name string, fixed at construction.
 */
package unnamed;

/** The name of the process that runs the app. */
public final class ProcessDetails {
    public final String name;

    public ProcessDetails(String name) {
        this.name = name;
    }
}
