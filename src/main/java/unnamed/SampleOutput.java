/*
 * Receives one call per sample, with the data and the time it applies to.
 */
package unnamed;

/** Takes caption data shown at a time in microseconds. */
public interface SampleOutput {
    void sampleData(ByteReader data, long timeUs);
}
