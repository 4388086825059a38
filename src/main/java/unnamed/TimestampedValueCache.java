/*
 * Chain of cached readings where each node answers for times from its own timestamp until its
 * parent's, fetching text, an int and a count from its source only on first use.
 */
package unnamed;

public final class TimestampedValueCache {
    public final TimedValueSource source;
    public final long timestamp;
    public TimestampedValueCache parent;
    public String text;
    /**
     * Integer.MIN_VALUE marks a value not yet loaded, so a source that returns MIN_VALUE is asked
     * again on every call.
     */
    public int intValue = Integer.MIN_VALUE;
    public int secondIntValue = Integer.MIN_VALUE;

    public TimestampedValueCache(TimedValueDelegate delegate, long t) {
        timestamp = t;
        source = delegate;
    }

    // Later entries in the chain take over once t reaches their timestamp; values are loaded lazily.
    public final String getTextAt(long t) {
        TimestampedValueCache p = parent;
        // E.g. with this node at 50 and its parent at 100, t=150 is answered by the parent and
        // t=70 here.
        if (p != null && t >= p.timestamp) {
            return p.getTextAt(t);
        }
        if (text == null) {
            text = source.textAt(timestamp);
        }
        return text;
    }

    public final int getIntAt(long t) {
        TimestampedValueCache p = parent;
        if (p != null && t >= p.timestamp) {
            return p.getIntAt(t);
        }
        if (intValue == Integer.MIN_VALUE) {
            intValue = source.intAt(timestamp);
        }
        return intValue;
    }

    public final int getCountAt(long t) {
        TimestampedValueCache p = parent;
        if (p != null && t >= p.timestamp) {
            return p.getCountAt(t);
        }
        if (secondIntValue == Integer.MIN_VALUE) {
            secondIntValue = source.countAt(timestamp);
        }
        return secondIntValue;
    }
}
