/*
 * An immutable snapshot copied field by field from a TrackRecord2. The only derived field is
 * durationMillis, computed from the record's end and start times.
 */
package unnamed;

public final class TrackSummary {
    public final String author;
    public final String category;
    public final int colorArgb;
    public final String notes;
    public final String subtitle;
    public final String title;
    public final String url;
    public final boolean enabled;
    public final long startTime;
    public final long durationMillis;
    public final String kind;
    public final int sourceId;
    public final int iconRes;
    public final int width;
    public final int height;

    public TrackSummary(TrackRecord2 record) {
        this.sourceId = record.sourceId;
        // For example, a start of 1000 and an end of 4500 give 3500. The result is negative if
        // endTime comes before startTime.
        this.durationMillis = record.endTime - record.startTime;
        this.enabled = record.enabled;
        this.width = record.width;
        this.height = record.height;
        this.colorArgb = record.colorArgb;
        this.title = record.title;
        this.subtitle = record.subtitle;
        this.notes = record.notes;
        this.category = record.category;
        this.iconRes = record.iconRes;
        this.author = record.author;
        this.url = record.url;
        this.kind = record.kind;
        this.startTime = record.startTime;
    }
}
