/*
 * Append-only object array that grows by about half when full and copies itself before writing if
 * its storage is marked shared.
 */
package unnamed;

import java.util.Arrays;

public abstract class GrowableArray {

    public Object[] elements;
    public int size;
    /**
     * When set, the current array may be seen elsewhere, so add copies it before writing.
     */
    public boolean shared;

    public GrowableArray(int capacity) {
        LogErrorHandler.checkNonnegative(capacity, "initialCapacity");
        this.elements = new Object[capacity];
        this.size = 0;
    }

    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means size + 1 overflowed past Integer.MAX_VALUE.
        if (minCapacity >= 0) {
            // Grow by about half; if that is not enough, round up to a power of two
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            // Example: capacity 0 needing 5 gives 1, which is too small, so highestOneBit(4) << 1
            // yields 8; capacity 10 needing 11 gives 16 directly.
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        } else {
            CoroutineErrors.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }
    }

    public final void add(Object obj) {
        // Fails on null before any state changes.
        obj.getClass();
        int i = this.size + 1;
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            this.elements = Arrays.copyOf(objArr, newCapacity(objArr.length, i));
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
    }
}
