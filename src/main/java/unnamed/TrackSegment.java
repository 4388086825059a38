/*
 * Built once from a SegmentBuilder, sharing the builder's points list rather than copying it.
 */
package unnamed;

import java.util.List;

/** One GPX track segment: its track points in document order. */
public final class TrackSegment {
    public final List points;

    public TrackSegment(SegmentBuilder builder) {
        this.points = builder.points;
    }
}
