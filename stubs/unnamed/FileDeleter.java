// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the report store, which deletes report
// files.
package unnamed;

import java.io.File;
import java.util.List;

public final class FileDeleter {
    public final CrashlyticsFiles files;

    public FileDeleter(CrashlyticsFiles files) {
        this.files = files;
    }

    public static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
