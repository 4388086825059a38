/*
 * A Kotlin Sequence that adapts one of several sources by kind. Kind 0 iterates an Iterable, 1
 * reads through a LineReaderIterator over this object, 2 returns a stored Iterator as is, and any
 * other kind walks the characters of a String.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class MultiIterable implements Sequence {
    public final int kind;
    public final Object source;
    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return new LineReaderIterator(this);
            case 2:
                // The same Iterator object is returned on every call, so a kind-2 sequence can be
                // traversed only once.
                return (Iterator) source;
            default:
                return StringsKt.iterator((String) source);
        }
    }
}
