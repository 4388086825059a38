/*
 * Keeps a comma-separated list of media library names, starting with media3.common; each new name
 * is appended once, as ", name", under the class lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class MediaLibraryRegistry {
    public static final HashSet registeredLibraries = new HashSet<>();
    public static String libraryNames = "media3.common";

    public static synchronized void registerLibrary(String name) {
        if (registeredLibraries.add(name)) {
            String str = libraryNames;
            libraryNames = str + ", " + name;
        }
    }
}
