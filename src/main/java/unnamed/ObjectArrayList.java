/*
 * Growable array-backed object list guarded by the mutability flag from AbstractArrayList. Each of
 * the four mutators calls ensureIsMutable first and then bumps modCount. Live elements sit in
 * elements[0..size), and the rest of the array is spare capacity that the add methods grow through
 * Utils.growCapacity when it is full. Bad indices are reported through ErrorLogger with an
 * "Index:i, Size:n" message. mutableCopyWithCapacity copies into a new mutable list, while the
 * shared emptyList is immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList
	extends AbstractArrayList
	implements RandomAccess
{
	/**
	 * Shared zero-length array, reused both by emptyList and by mutableCopyWithCapacity when
	 * capacity is 0.
	 */
	public static final Object[] emptyArray;
	public static final ObjectArrayList emptyList;
	public Object[] elements;
	public int size;
	
	static {
		emptyArray = new Object[0];
		emptyList = new ObjectArrayList(emptyArray, 0, false);
	}
	
	public ObjectArrayList(Object[] array, int count, boolean mutable) {
		super(mutable);
		
		elements = array;
		size = count;
	}
	
	public void ensureIndexInRange(int index) {
		// Valid read and write indices run from 0 to size-1, so a list of size 3 rejects both 3
		// and -1.
		if ((index < 0) || (index >= size))
			ErrorLogger.reportIndexOutOfBounds(makeOutOfBoundsMessage(index));
	}
	
	@Override
	public void add(int index, Object element) {
		ensureIsMutable();
		
		if ((index < 0) || (index > size)) {
			ErrorLogger.reportIndexOutOfBounds(makeOutOfBoundsMessage(index));
			return;
		}
		
		// After this shift, index - 1 is the insertion slot and index is where the first displaced
		// element goes.
		index += 1;
		
		int count = elements.length;
		
		// With spare room, elements move one place right in place; for example, size 3 with slot 1
		// moves 2 elements.
		if (size < count)
			System.arraycopy(elements, index - 1, elements, index, size - index + 1);
		else {
			// When the array is full, the prefix and suffix are copied into a larger array,
			// leaving the slot open.
			Object[] copy = new Object[Utils.growCapacity(count, 3, 2, 1, 10)];
			System.arraycopy(elements, 0, copy, 0, index - 1);
			System.arraycopy(elements, index - 1, copy, index, size - (index - 1));
			
			elements = copy;
		}
		
		elements[index - 1] = element;
		size += 1;
		modCount += 1;
	}
	
	@Override
	public boolean add(Object o) {
		ensureIsMutable();
		
		int count = elements.length;
		
		if (size == count) {
			count = Utils.growCapacity(count, 3, 2, 1, 10);
			elements = Arrays.copyOf(elements, count);
		}
		
		elements[size++] = o;
		modCount += 1;
		
		return true;
	}
	
	public String makeOutOfBoundsMessage(int index) {
		int currentSize = size;
		int indexSize = String.valueOf(index).length();
		int sizeSize = String.valueOf(size).length();
		
		// The 13 covers the fixed "Index:" and ", Size:" text, and the digit counts of both
		// numbers are added to it.
		StringBuilder builder = new StringBuilder(indexSize + 13 + sizeSize);
		builder.append("Index:");
		builder.append(index);
		builder.append(", Size:");
		builder.append(currentSize);
		
		return builder.toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		
		if (!(obj instanceof List))
			return false;
		
		// Lists without random access use the superclass comparison, while random-access lists are
		// compared index by index.
		if (!(obj instanceof RandomAccess))
			return super.equals(obj);
		
		List list = (List)obj;
		int count = size;
		
		if (count != list.size())
			return false;
		
		if (obj instanceof ObjectArrayList) {
			ObjectArrayList other = (ObjectArrayList)obj;
			
			for (int index = 0; index < count; ++index) {
				Object value = elements[index];
				
				if (!value.equals(other.elements[index]))
					return false;
			}
		} else {
			for (int index = 0; index < count; ++index) {
				Object value = elements[index];
				
				if (!value.equals(list.get(index)))
					return false;
			}
		}
		
		return true;
	}
	
	@Override
	public Object get(int index) {
		ensureIndexInRange(index);
		return elements[index];
	}
	
	@Override
	public int hashCode() {
		int count = size;
		int result = 1;
		
		for (int index = 0; index < count; ++index) {
			Object element = elements[index];
			result = (result * 31) + element.hashCode();
		}
		
		return result;
	}
	
	@Override
	public Object remove(int index) {
		ensureIsMutable();
		
		ensureIndexInRange(index);
		
		Object element = elements[index];
		int currentLength = size;
		
		// The shift happens only when the removed element is not last; for example, size 4 with
		// index 1 shifts 2 elements left.
		if (index < currentLength - 1) {
			System.arraycopy(
				elements,
				index + 1,
				elements,
				index,
				currentLength - index - 1);
		}
		
		size = currentLength - 1;
		modCount += 1;
		
		return element;
	}
	
	@Override
	public Object set(int index, Object element) {
		ensureIsMutable();
		
		ensureIndexInRange(index);
		
		Object oldValue = elements[index];
		elements[index] = element;
		modCount += 1;
		
		return oldValue;
	}
	
	@Override
	public ProtoList mutableCopyWithCapacity(int capacity) {
		// A capacity below size would drop elements, so it is rejected.
		if (capacity < size) {
			Errors.throwIllegalArgument();
			return null;
		}
		
		Object[] copy =
			(capacity == 0) ? emptyArray :
			Arrays.copyOf(elements, capacity);
		
		return new ObjectArrayList(copy, size, true);
	}
	
	@Override
	public int size() {
		return size;
	}
}
