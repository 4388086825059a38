/*
 * Accepts files by a mode fixed at construction: mode 0 accepts directories and anything whose
 * name ends in .zip, ignoring case, while every other mode accepts only regular files whose names
 * end in .hgt.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class FileTypeFilter implements FileFilter {
    /**
     * 0 selects the zip-or-directory mode; any other value selects the .hgt mode.
     */
    public final int _filterID;

    public FileTypeFilter(int filterID) {
        this._filterID = filterID;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File filePath) {
        boolean accepted = true;
        switch (this._filterID) {
            // This label's place before case 0 does not change matching; only the break reaches
            // the final return of true. Example: track.HGT passes if it is a regular file, while a
            // directory named x.hgt is rejected.
            default: {
                // Accepts .hgt files that are not zip archives
                String strName = filePath.getName();
                boolean isHgt = strName != null && strName.toLowerCase().endsWith(".hgt");
                if (isHgt) {
                    String strName2 = filePath.getName();
                    boolean notZip = strName2 == null || !strName2.toLowerCase().endsWith(".zip");
                    if (notZip && filePath.isFile()) {
                        break;
                    }
                }
                return false;
            }
            case 0: {
                // Accepts zip archives and directories
                boolean isZip;
                String strName3 = filePath.getName();
                boolean notZip = strName3 == null || !strName3.toLowerCase().endsWith(".zip");
                if (notZip) {
                    isZip = false;
                } else {
                    isZip = true;
                }
                // Example: archive.ZIP passes even if it is a directory, and any directory passes
                // whatever its name.
                return isZip || filePath.isDirectory();
            }
        }
        return accepted;
    }
}
