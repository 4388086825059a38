// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use.
package unnamed;

/**
 * The shared Typeface builder of BackgroundTask kind 13.
 */
public final class TypefaceFactory {
    public static final TypefaceFactoryImpl impl = new TypefaceFactoryImpl();

    private TypefaceFactory() {
    }
}
