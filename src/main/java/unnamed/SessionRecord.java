/*
 * Mutable record of a bounding box, three longs and three byte fields.
 */
package unnamed;

import org.mapsforge.core.model.BoundingBox;

public final class SessionRecord {
    public byte color;
    public BoundingBox key;
    public long duration;
    public long length;
    public long startId;
    public byte format;
    public byte flags;
}
