/*
 * One call passes the delay in microseconds together with a ByteReader over the data.
 */
package unnamed;

/** Takes the caption data of a video frame shown at a time in microseconds. */
public interface SeiConsumer {
    void applyDelay(long delayUs, ByteReader data);
}
