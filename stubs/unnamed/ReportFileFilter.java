// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): picks the cached report files of a
// directory.
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
