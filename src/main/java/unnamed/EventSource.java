/*
 * Plain mutable holder; both fields start at zero until callers set them.
 */
package unnamed;

/** A source of timed samples: samples per second and the number of samples. */
public class EventSource {
    public long sampleRate;
    public long sampleCount;
}
