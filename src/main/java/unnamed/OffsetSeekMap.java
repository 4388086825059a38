/*
 * Seek map that asks the delegate for the two seek points at a time and adds shiftSource's offset
 * to each point's position, leaving the times unchanged.
 */
package unnamed;

public final class OffsetSeekMap extends ForwardingSeekMap {
    public final EventCursor delegate;
    public final SignalResult shiftSource;

    public OffsetSeekMap(SignalResult shiftSource, EventCursor forwarded, EventCursor delegate) {
        super(forwarded);
        this.delegate = delegate;
        this.shiftSource = shiftSource;
    }

    @Override 
    public final SeekPoints getSeekPoints(long j) {
        // For example, positions 100 and 250 with offset 40 become 140 and 290.
        SeekPoints points = this.delegate.getSeekPoints(j);
        SeekPoint seekPoint = points.first;
        long timeUs = seekPoint.timeUs;
        long position = seekPoint.position;
        SignalResult source = this.shiftSource;
        // Both points are moved by the source's offset
        SeekPoint seekPoint2 = new SeekPoint(timeUs, position + source.offset);
        SeekPoint seekPoint3 = points.second;
        return new SeekPoints(seekPoint2, new SeekPoint(seekPoint3.timeUs, seekPoint3.position + source.offset));
    }
}
