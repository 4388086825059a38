/*
 * Each next call scans from start to the next separator and returns that part as a new String.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The parts of a text between occurrences of a separator, empty parts included. */
public final class SplitIterator implements Iterator {
    private final CharSequence text;
    private final char separator;
    private int start;

    public SplitIterator(CharSequence text, char separator) {
        this.text = text;
        this.separator = separator;
    }

    @Override
    public boolean hasNext() {
        // Using <= yields the empty part after a trailing separator: "a," gives "a" then "", and
        // "" gives one empty part.
        return start <= text.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && text.charAt(end) != separator) {
            end++;
        }
        String part = text.subSequence(start, end).toString();
        // Skips the separator; after the last part start is length + 1.
        start = end + 1;
        return part;
    }
}
