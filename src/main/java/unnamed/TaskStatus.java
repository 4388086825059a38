/*
 * The values held in a TaskState's reference.
 */
package unnamed;

/**
 * States of a task that runs at most once.
 */
public enum TaskStatus {
    NOT_RUN,
    CANCELLED,
    STARTED
}
