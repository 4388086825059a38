/*
 * Serves a ZoneSource's per-instant lookups from a cache that splits time into periods of 2^32 ms.
 * Each array slot holds a prebuilt chain of TimestampedValueCache nodes covering one period. Text,
 * int and count lookups go through getInfo, which finds or builds the chain and then queries it,
 * while nextChange and previousChange go straight to the source. Equality follows the wrapped
 * zone, and the hash follows its id.
 */
package unnamed;

public final class ZoneInfoCache extends ZoneBase {
    /**
     * The array has CACHE_MASK + 1 slots, a power of two.
     */
    public static final int CACHE_MASK;
    public final ZoneSource zone;
    public final transient TimestampedValueCache[] cache = new TimestampedValueCache[CACHE_MASK + 1];

    public ZoneInfoCache(ZoneSource zone) {
        super(zone.id);
        this.zone = zone;
    }

    // Returns the cached chain of changes for the 2^32 ms period holding the instant, building it on a miss.
    public final TimestampedValueCache getInfo(long j) {
        int k = (int)(j >> 32);
        // Masking keeps the index in range even for negative instants, whose shifted value is
        // negative.
        int i1 = CACHE_MASK & k;
        TimestampedValueCache[] cachedInfo = cache;
        TimestampedValueCache t = cachedInfo[i1];
        // The full high 32 bits must match because several periods share each slot; building a new
        // period overwrites the older one.
        if (t != null && (int)(t.timestamp >> 32) == k) {
            return t;
        }
        // Example: instant 0x1_2345_6789 falls in period 1, which starts at 0x1_0000_0000 and ends
        // at 0x1_FFFF_FFFF, in slot 1 under the default mask.
        long start = j & ~0xffffffffL;
        ZoneSource source = zone;
        TimestampedValueCache first = new TimestampedValueCache(source, start);
        long end = 0xffffffffL | start;
        TimestampedValueCache chain = first;
        while (true) {
            long next = source.nextChange(start);
            // The chain stops when the source reports no later change or the next change lies
            // beyond this period.
            if (next == start || next > end) {
                break;
            }
            chain = chain.parent = new TimestampedValueCache(source, next);
            start = next;
        }
        cachedInfo[i1] = first;
        return first;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag;
        if (this == obj)
            flag = true;
        else if (obj instanceof ZoneInfoCache) {
            obj = (ZoneInfoCache)obj;
            flag = zone.equals(((ZoneInfoCache) (obj)).zone);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final String getTextAt(long instant) {
        return getInfo(instant).getTextAt(instant);
    }

    @Override
    public final int getIntAt(long instant) {
        return getInfo(instant).getIntAt(instant);
    }

    @Override
    public final int hashCode() {
        return zone.id.hashCode();
    }

    @Override
    public final int getCountAt(long instant) {
        return getInfo(instant).getCountAt(instant);
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextChange(long instant) {
        return zone.nextChange(instant);
    }

    @Override
    public final long previousChange(long instant) {
        return zone.previousChange(instant);
    }

    // Cache size comes from a system property, rounded up to a power of two.
    static {
        Integer integer = null;
        int i;
        try {
            integer = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException securityexception) { }
        // A missing, unreadable or non-integer property leaves integer null and selects 512 slots.
        if (integer == null) {
            i = 512;
        } else {
            // Example: a size of 1000 gives j = 999, which needs 10 bits, so there are 1024 slots
            // with a mask of 1023; a size of 1 or less gives one slot.
            int j = integer.intValue() - 1;
            i = 0;
            for (; j > 0; j >>= 1)
                i++;

            i = 1 << i;
        }
        CACHE_MASK = i - 1;
    }
}
