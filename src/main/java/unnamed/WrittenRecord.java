package unnamed;

/**
 * A tag given to a work spec.
 */
public final class WrittenRecord {
    public final String tag;
    public final String workSpecId;

    public WrittenRecord(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
