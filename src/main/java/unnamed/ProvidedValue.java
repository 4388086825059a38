package unnamed;

/**
 * A fresh, empty value made on each request of a ValueProvider.
 */
public final class ProvidedValue {
}
