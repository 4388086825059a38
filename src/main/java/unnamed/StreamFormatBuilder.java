/*
 * Fields can be set directly or through the setters, which return this so calls chain; pass the
 * builder to new StreamFormat when done.
 */
package unnamed;

import java.util.List;

/** Collects the values of a StreamFormat. */
public final class StreamFormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int roleFlags;
    public int selectionFlags;
    /** No channel until one is set. */
    public int accessibilityChannel = -1;
    /**
     * null unless set.
     */
    public List initializationData;

    public StreamFormatBuilder setContainerMimeType(String mimeType) {
        this.containerMimeType = mimeType;
        return this;
    }

    public StreamFormatBuilder setSampleMimeType(String mimeType) {
        this.sampleMimeType = mimeType;
        return this;
    }
}
