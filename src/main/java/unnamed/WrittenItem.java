package unnamed;

/**
 * The progress data last reported by a running work spec.
 */
public final class WrittenItem {
    public final String workSpecId;
    public final androidx.work.Data progress;

    public WrittenItem(String workSpecId, androidx.work.Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
