package unnamed;

/**
 * A dependency between work specs: workSpecId runs only after prerequisiteId.
 */
public final class WorkSpecEntry {
    public final String workSpecId;
    public final String prerequisiteId;

    public WorkSpecEntry(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
