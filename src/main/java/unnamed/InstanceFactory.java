/*
 * provide and create both fall through to newInstance, which throws unless it is overridden; for
 * example, an implementer that overrides only create leaves provide throwing
 * UnsupportedOperationException.
 */
package unnamed;

/**
 * Makes an instance on each call. The injected factories name the call provide, create or
 * newInstance; each implements the one its callers use.
 */
public interface InstanceFactory {
    default Object provide() {
        return newInstance();
    }

    default Object create() {
        return newInstance();
    }

    default Object newInstance() {
        throw new UnsupportedOperationException();
    }
}
