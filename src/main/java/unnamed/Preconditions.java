/*
 * A static utility class. The two index checks either return or throw at once. The bitmap helpers
 * are thin wrappers over Glide's hardware-support flag and Bitmap.copy.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

/**
 * Index checks (IndexOutOfBoundsException on a bad index) and the hardware-bitmap steps of an image
 * decode: whether hardware bitmaps may be used (Glide's HardwareConfigState), and a hardware copy
 * of a decoded bitmap.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static int checkElementIndex(int index, int size) {
        // Half-open range: with size 3, indexes 0 to 2 pass and 3 throws, and size 0 rejects every
        // index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // end may equal size, so (2, 5) passes for size 5, and an empty range such as (3, 3)
        // passes too.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") must lie in [0, " + size + "]");
        }
    }

    public static boolean canUseHardware(Object reader) {
        return HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED;
    }

    public static Bitmap copyToHardware(Bitmap bitmap) {
        // Returns a new immutable hardware bitmap and leaves the source as it was. Bitmap.copy
        // returns null when the conversion cannot be made.
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
