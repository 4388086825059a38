package unnamed;

/** A track to show: the text of a GPX, KML or KMZ file, or (isFile) the path of such a file. */
public final class TrackContent {
    public final String content;
    public final boolean isFile;

    public TrackContent(String content, boolean isFile) {
        this.content = content;
        this.isFile = isFile;
    }

    public String getContent() {
        return this.content;
    }

    public boolean isFile() {
        return this.isFile;
    }
}
