/*
 * Wraps a single event value in a final field; the value may be null.
 */
package unnamed;

/**
 * One event passed from a subscription to its emitter.
 */
public final class EventItem {
    public final Object value;

    public EventItem(Object value) {
        this.value = value;
    }
}
