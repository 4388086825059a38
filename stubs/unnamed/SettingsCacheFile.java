// Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is served, but keeps it
// internal): the file that caches the settings.
package unnamed;

import java.io.File;

public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(File file) {
        this.file = file;
    }
}
