/*
 * A single-method push interface: each call hands on one event item.
 */
package unnamed;

/**
 * Passes events on to a collector.
 */
public interface Emitter {
    void emit(EventItem event);
}
