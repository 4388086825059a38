/*
 * Callers must handle a null label before using it.
 */
package unnamed;

/** Gives a label, or null when there is none. */
public interface StringSource {
    String getLabel();
}
