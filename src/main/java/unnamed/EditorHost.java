/*
 * A two-way result callback for a folder search, split by whether a name was found.
 */
package unnamed;

/**
 * Told on the main thread what a folder search found: the matching file name, or nothing.
 */
public interface EditorHost {
    void onEmpty();

    void onResult(String name);
}
