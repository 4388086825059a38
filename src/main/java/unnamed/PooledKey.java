/*
 * A reusable key wrapper whose equality and hash come from the wrapped value. obtain takes a spare
 * instance from the shared ArrayDeque under its lock, or makes a new one, and then sets the value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque POOL;
    public Object value;

    static {
        char[] chars = ObjectsUtil.CHAR_TABLE;
        POOL = new ArrayDeque(0);
    }

    public static PooledKey obtain(Object obj) {
        PooledKey removeFirst;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            removeFirst = (PooledKey) arrayDeque.poll();
        }
        if (removeFirst == null) {
            removeFirst = new PooledKey();
        }
        removeFirst.value = obj;
        return removeFirst;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null value makes equals and hashCode throw, so obtain needs a non-null object for the
        // key to work in a hash map.
        return (obj instanceof PooledKey) && this.value.equals(((PooledKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
