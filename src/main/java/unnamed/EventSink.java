/*
 * All three callbacks have empty default bodies, so an implementer overrides only the forms it
 * handles, and the others ignore their input.
 */
package unnamed;

import java.util.Map;

/** Receives events: a typed payload, a named event with parameters, or a dispatched event. */
public interface EventSink {
    default void onEvent(int type, Object payload) {
    }

    default void onEvent(String name, Map params) {
    }

    default void deliver(int type, Object key, Object request, Object callback, int index) {
    }
}
