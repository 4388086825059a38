/*
 * Holds one char and turns it into a SplitIterator over whatever text it is given.
 */
package unnamed;

import java.util.Iterator;

/** Matches one character; as a split strategy it cuts a text at each occurrence of it. */
public final class SingleCharMatcher implements SplitStrategy {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public Iterator split(ListenerRegistry splitter, CharSequence text) {
        // Each call builds a fresh iterator that depends only on text and match.
        return new SplitIterator(text, match);
    }
}
