// Stand-in for Play app-update internals (the library is served): holds the shared update
// component.
package unnamed;

public final class UpdateUtils {
    public static UpdateComponent component;

    private UpdateUtils() {
    }
}
