/*
 * Every output gets the same data reader and timestamp, in array order; an empty array does
 * nothing.
 */
package unnamed;

/** Hands a frame's caption data to each output. */
public final class CaptionUtil {
    private CaptionUtil() {
    }

    public static void consume(long timeUs, ByteReader data, SampleOutput[] outputs) {
        for (SampleOutput output : outputs) {
            output.sampleData(data, timeUs);
        }
    }
}
