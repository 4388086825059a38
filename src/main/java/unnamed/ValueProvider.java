/*
 * Supplies an untyped value each time provideValue is called.
 */
package unnamed;

public interface ValueProvider {
    Object provideValue();
}
