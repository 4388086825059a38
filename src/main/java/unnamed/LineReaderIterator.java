/*
 * Adapts a BufferedReader to Iterator by reading one line ahead: hasNext fills nextLine, and next
 * hands it out and clears it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The lines of the reader that a line sequence holds, read one at a time as they are asked for. */
public final class LineReaderIterator implements Iterator {
    public final BufferedReader reader;
    private String nextLine;
    /**
     * Set once readLine returns null, so later hasNext calls never read the finished reader again.
     */
    private boolean done;

    public LineReaderIterator(MultiIterable sequence) {
        this.reader = (BufferedReader) sequence.source;
    }

    @Override
    public boolean hasNext() {
        if (this.nextLine == null && !this.done) {
            try {
                this.nextLine = this.reader.readLine();
            } catch (IOException e) {
                // Iterator methods cannot throw checked exceptions, so read errors surface as
                // unchecked ones.
                throw new UncheckedIOException(e);
            }
            if (this.nextLine == null) {
                this.done = true;
            }
        }
        return this.nextLine != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = this.nextLine;
        // Clearing nextLine makes the following hasNext read a new line; calling hasNext twice in
        // a row reads only once.
        this.nextLine = null;
        return line;
    }
}
