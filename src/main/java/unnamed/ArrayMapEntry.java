/*
 * Live Map.Entry view of one slot in an ArrayMap, reading the key and value straight from the
 * map's parallel arrays at a fixed index. Each accessor first compares the map's modCount with the
 * count captured at construction, so any change to modCount after the entry was created makes
 * every later call throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, KotlinMapMarker {
    public final ArrayMap map;
    public final int index;
    public final int expectedModCount;

    public ArrayMapEntry(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
        // Taken once; the entry stays usable only while the map's modCount still equals this
        // value.
        this.expectedModCount = map.modCount;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.valuesArray;
        // getClass() throws NullPointerException when no values array has been created yet.
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        ArrayMap map = this.map;
        map.checkIsMutable();
        Object[] objArr = map.valuesArray;
        // The values array is created lazily, sized like the keys array.
        if (objArr == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                CoroutineErrors.fail("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            map.valuesArray = objArr;
        }
        // Returns the previous value, which is null when the values array was only just created.
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (ObjectEquality.areEqual(entry.getKey(), getKey()) && ObjectEquality.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        // Combines the key and value hashes with XOR, with null counting as 0; e.g. key hash 6 and
        // value hash 3 give 5.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }
}
