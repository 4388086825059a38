// Stand-in for a Firebase Crashlytics internal (not served): the file that caches the settings.
package unnamed;

import java.io.File;

public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(File file) {
        this.file = file;
    }
}
