/*
 * A single-method interface keyed by a work id string; it returns nothing.
 */
package unnamed;

/** Schedules work; cancel drops what it scheduled for a work id. */
public interface WorkScheduler {
    void cancel(String workId);
}
