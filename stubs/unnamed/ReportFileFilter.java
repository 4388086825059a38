// Stand-in for Firebase Crashlytics (not served): picks the cached report files of a directory.
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
