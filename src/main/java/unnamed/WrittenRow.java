package unnamed;

/**
 * A unique name given to a work spec.
 */
public final class WrittenRow {
    public final String name;
    public final String workSpecId;

    public WrittenRow(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
