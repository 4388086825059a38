/*
 * Immutable copy of a StreamFormatBuilder's fields taken at construction, so later builder changes
 * do not reach it, except through initializationData, whose list object is shared rather than
 * copied.
 */
package unnamed;

import java.util.List;

/** The format of a media track, as its builder was set. */
public final class StreamFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int roleFlags;
    public final int selectionFlags;
    /**
     * -1 when no channel was set on the builder.
     */
    public final int accessibilityChannel;
    public final List initializationData;

    public StreamFormat(StreamFormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.roleFlags = builder.roleFlags;
        this.selectionFlags = builder.selectionFlags;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
