/*
 * Returns a ListenableTask at once; the id arrives when that task completes.
 */
package unnamed;

/**
 * Supplies an id through a task that completes when the id is known.
 */
public interface TaskSupplier {
    ListenableTask loadId();
}
