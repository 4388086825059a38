// Stand-in for androidx.emoji2's font-provider loading of the emoji font (not served): only the members the merged classes use.
package unnamed;

/**
 * The shared Typeface builder of BackgroundTask kind 13.
 */
public final class TypefaceFactory {
    public static final TypefaceFactoryImpl impl = new TypefaceFactoryImpl();

    private TypefaceFactory() {
    }
}
