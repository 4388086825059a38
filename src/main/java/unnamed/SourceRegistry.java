/*
 * Only a constant; the private constructor keeps anyone from creating an instance.
 */
package unnamed;

/** Registry of source factories; token is read before the factory list is built. */
public final class SourceRegistry {
    public static final int token = 0;

    private SourceRegistry() {
    }
}
