/*
 * An immutable pair that tells the loader whether content is the document itself or a path to
 * open.
 */
package unnamed;

/** A track to show: (isText) the text of a GPX or KML file, or else the path of a GPX, KML or KMZ file. */
public final class TrackContent {
    public final String content;
    public final boolean isText;

    public TrackContent(String content, boolean isText) {
        this.content = content;
        this.isText = isText;
    }

    public String getContent() {
        return this.content;
    }

    public boolean isText() {
        return this.isText;
    }
}
