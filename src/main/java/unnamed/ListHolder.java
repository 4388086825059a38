/*
 * A no-argument supplier; each implementer decides whether a call makes a new value.
 */
package unnamed;

/**
 * Supplies one value per call.
 */
public interface ListHolder {
    Object get();
}
