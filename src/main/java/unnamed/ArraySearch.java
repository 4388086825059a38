/*
 * Static media helpers that share no state. They cover a device description built once at class
 * load, a floor search over sorted long arrays, and a map from channel count to output channel
 * mask.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

/** Media helpers: the device description, binary search over sorted times, channel configurations. */
public final class ArraySearch {
    public static final String label = "ArraySearch";
    /**
     * Built once, when the class loads, from the Build fields; it never changes afterwards.
     */
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private ArraySearch() {
    }

    /**
     * The index of the last element at or below value (below only when inclusive is false), or 0
     * when there is none, so the index is always inside the array.
     */
    public static int searchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            // For {10, 20, 30} and value 20, an inclusive search ends at index 1 and an exclusive
            // one at index 0. For value 5 nothing qualifies, so found stays -1.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // Clamping turns "none found" into 0; an empty array also yields 0.
        return Math.max(0, found);
    }

    public static int search(long[] array, long value, boolean inclusive) {
        return searchFloor(array, value, inclusive);
    }

    /** The output channel mask for a channel count, or CHANNEL_INVALID. */
    public static int channelConfigFor(int channelCount) {
        // Counts outside 1 to 8, including 0 and negatives, give CHANNEL_INVALID. Counts 3, 5 and
        // 7 are built by adding one centre channel to the layout one channel smaller.
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }
}
