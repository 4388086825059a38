package unnamed;

/** A photo of a photo place: its row id, name, path or content URI, time, note and selection. */
public final class PhotoItem {
    public final long id;
    public final String name;
    public final String path;
    public final String time;
    public final String note;
    public boolean selected;

    public PhotoItem(long id, String name, String path, String time, String note, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.time = time;
        this.note = note;
        this.selected = selected;
    }
}
