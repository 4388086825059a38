package unnamed;

public final class SessionRecord {
    public byte color;
    public BoundingBox key;
    public long duration;
    public long length;
    public long startId;
    public byte format;
    public byte flags;
}
