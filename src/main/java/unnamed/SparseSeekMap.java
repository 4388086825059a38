/*
 * Seek map over per-track tables of times and positions, held in two SparseArrays keyed by track
 * id. It always reports itself seekable and not live, with a fixed duration, and getSeekPoints
 * returns one point used as both ends of the range.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSeekMap implements EventCursor {

    public final SparseArray timesUs;
    public final SparseArray positions;
    public final long durationUs;
    public final long defaultPosition;
    public final int trackId;

    public SparseSeekMap(SparseArray timesUs,
                         SparseArray positions,
                         long durationUs,
                         long defaultPosition,
                         int trackId) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.defaultPosition = defaultPosition;
        this.trackId = trackId;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final gy3 getSeekPoints(long timeUs) {
        long[] timesUsArr = (long[]) timesUs.get(this.trackId);
        long[] positionsArr = (long[]) positions.get(this.trackId);

        if (timesUsArr == null || positionsArr == null) {
            timesUsArr = (long[]) timesUs.get(this.trackId);
            positionsArr = (long[]) positions.get(this.trackId);
            if (timesUsArr == null || positionsArr == null) {
                // When neither array has an entry for the track id, the entry at index 0 is used,
                // which in a SparseArray is the one with the smallest key.
                timesUsArr = (long[]) timesUs.valueAt(0);
                positionsArr = (long[]) positions.valueAt(0);
            }
        }
        gy3 result;
        if (timesUsArr.length != 0 && timeUs >= timesUsArr[0]) {
            int index = ArraySearch.searchFloor(timesUsArr, timeUs, true);
            ky3 point = new ky3(timesUsArr[index], positionsArr[index]);
            result = new gy3(point, point);
        } else {
            ky3 point = new ky3(0L, defaultPosition);
            result = new gy3(point, point);
        }
        return result;
    }

    @Override
    public final boolean isLive() {
        return false;
    }
}
