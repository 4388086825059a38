/*
 * Holds a kind fixed at construction and a points list that stays null until one is assigned.
 */
package unnamed;

import java.util.List;

/** Collects the track points of one GPX track segment (trkseg). */
public final class SegmentBuilder {
    public final int kind;
    public List points;

    public SegmentBuilder(int kind) {
        this.kind = kind;
    }
}
