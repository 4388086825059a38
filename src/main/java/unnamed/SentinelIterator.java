package unnamed;

/**
 * Iterator over exactly one element. next returns the value passed in once and then stores
 * SENTINEL, after which hasNext is false and another next goes to Errors.fail. A null first value
 * is still returned, because only SENTINEL marks the end.
 */
public final class SentinelIterator extends PeekableIterator {

    public static final Object SENTINEL = new Object();

    public Object nextValue;

    public SentinelIterator(Object first) {
        super(4);
        nextValue = first;
    }

    @Override
    public final boolean hasNext() {
        return nextValue != SENTINEL;
    }

    @Override
    public final Object next() {
        Object result = nextValue;
        if (result != SENTINEL) {
            nextValue = SENTINEL;
            return result;
        } else {
            Errors.fail();
            return null;
        }
    }
}
