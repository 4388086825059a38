/*
 * Wraps a SeiConsumer in one final field so it can be passed on as a single object.
 */
package unnamed;

/** Holds the consumer that the caption data of video frames is handed to, in presentation order. */
public final class LazyHolder {
    public final SeiConsumer consumer;

    public LazyHolder(SeiConsumer consumer) {
        this.consumer = consumer;
    }
}
