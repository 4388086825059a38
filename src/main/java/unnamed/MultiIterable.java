package unnamed;

import java.util.Iterator;

public final class MultiIterable implements ItemSequence {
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
                return (Iterator) source;
            default:
                return new StringCharIterator((String) source);
        }
    }
}
