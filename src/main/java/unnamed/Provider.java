/*
 * Both methods default to returning null, so an implementation overrides only the one it serves.
 */
package unnamed;

/**
 * Hands out what its owner makes: an injected value on each get, or a content loader built for a
 * route task.
 */
public interface Provider {
    default Object get() {
        return null;
    }

    default Object createConfig(RouteTask routeTask) {
        return null;
    }
}
