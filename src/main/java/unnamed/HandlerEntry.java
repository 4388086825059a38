/*
 * A single-method interface that a lambda can implement; handle takes a value and returns a
 * result.
 */
package unnamed;

/**
 * Handles values of one registered type.
 */
public interface HandlerEntry {
    Object handle(Object value);
}
