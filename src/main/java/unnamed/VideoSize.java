/*
 * Holds an immutable width, height and pixel aspect ratio, with a DEFAULT of 0 by 0 at ratio 1.
 * Equality compares all three fields, and the hash combines them.
 */
package unnamed;

public final class VideoSize {
    public static final VideoSize DEFAULT;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;

    public VideoSize(final int width, final int height, final float pixelAspectRatio) {
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VideoSize) {
            final VideoSize videoSize = (VideoSize)o;
            return this.width == videoSize.width && this.height == videoSize.height && this.pixelAspectRatio == videoSize.pixelAspectRatio;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 217 (7 × 31) and multiplies by 31 for each field. For 2 by 3 at ratio 1.0:
        // ((217 + 2) × 31 + 3) × 31 = 210552, to which the float's raw bits are added.
        final int i = ((217 + this.width) * 31 + this.height) * 31;
        return Float.floatToRawIntBits(this.pixelAspectRatio) + i;
    }

    static {
        DEFAULT = new VideoSize(0, 0, 1.0F);
        final String ignored = ArraySearch.label;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
    }
}
