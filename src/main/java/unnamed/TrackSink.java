/*
 * A single-method interface, so a lambda can serve as a TrackSink.
 */
package unnamed;

/** A track of a media stream that is told the format of its samples. */
public interface TrackSink {
    void setFormat(StreamFormat format);
}
