/*
 * Pairs a map file, fixed at construction, with a companion file that setManual can replace later.
 * Neither value is checked, so either may be null.
 */
package unnamed;

import java.io.File;

/**
 * An offline map file (.map or .mbtiles) of the map folder, with the theme file that goes with it
 * when there is one.
 */
public final class MapFileEntry {
    public final File file;
    public File manual;

    public MapFileEntry(File file, File manual) {
        this.file = file;
        this.manual = manual;
    }

    public File getFile() {
        return this.file;
    }

    public File getManual() {
        return this.manual;
    }

    public void setManual(File manual) {
        this.manual = manual;
    }
}
