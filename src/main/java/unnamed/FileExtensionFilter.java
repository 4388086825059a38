/*
 * A file filter that takes the text after the last dot of a name and compares it,
 * case-sensitively, against a fixed list of extensions.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files whose extension, after the last dot, is one of the given ones (case as given).
 * kind only tells the callers apart.
 */
public final class FileExtensionFilter implements FileFilter {
    public final int kind;
    public final String[] extensions;

    public FileExtensionFilter(int kind, String[] extensions) {
        this.kind = kind;
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // For "trip.gpx" the text compared is "gpx", so list entries must not carry the leading
        // dot. A name ending in a dot gives an empty extension, and "trip.GPX" fails against
        // "gpx".
        int dot = name.lastIndexOf('.');
        // A name with no dot has no extension and is always rejected.
        if (dot < 0) {
            return false;
        }
        String extension = name.substring(dot + 1);
        for (String wanted : extensions) {
            if (wanted.equals(extension)) {
                return true;
            }
        }
        return false;
    }
}
