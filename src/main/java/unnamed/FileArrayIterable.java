/*
 * Iterable over a File array whose iterator depends on mode: mode 0 yields FileArrayIterator kind
 * 0, and any other mode yields kind 1.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileArrayIterable implements Iterable {
    public final int mode;
    public final File[] files;

    public FileArrayIterable(File[] files, int mode) {
        this.mode = mode;
        this.files = files;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new FileArrayIterator(this, 0);
        }
        return new FileArrayIterator(this, 1);
    }
}
