/*
 * DEFAULT is one shared anonymous SourceFactory that overrides nothing, so every call on it takes
 * the interface's defaults.
 */
package unnamed;

/** The source factories that are always there; DEFAULT makes no source of its own. */
public final class BuiltinSources {
    public static final SourceFactory DEFAULT = new SourceFactory() {
    };

    private BuiltinSources() {
    }
}
