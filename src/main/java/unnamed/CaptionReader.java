/*
 * outputs is kept as the array passed in, so later changes to its slots are seen.
 */
package unnamed;

/** Reads the captions of a video stream into its outputs. */
public final class CaptionReader {
    public final SampleOutput[] outputs;

    public CaptionReader(SampleOutput[] outputs) {
        this.outputs = outputs;
    }
}
