/*
 * Immutable view that presents another ImmutableList back to front without copying. Position i
 * maps to original position size-1-i, searches swap indexOf and lastIndexOf, and reversing gives
 * the original back.
 */
package unnamed;

public final class ReversedList extends ImmutableList {
   public final transient ImmutableList original;

   public ReversedList(ImmutableList original) {
      super(0);
      this.original = original;
   }

   @Override
   public final boolean contains(Object element) {
      return this.original.contains(element);
   }

   @Override
   public final Object get(int index) {
      ImmutableList list = this.original;
      Preconditions.checkElementIndex(index, list.size());
      // For size 4, index 0 reads original index 3 and index 3 reads index 0.
      int reversedIndex = list.size() - 1 - index;
      return list.get(reversedIndex);
   }

   @Override
   public final int indexOf(Object element) {
      ImmutableList list = this.original;
      // The first match in reverse order is the last match in the original: in [a,b,c,b],
      // lastIndexOf(b) is 3, giving 4-1-3 = 0.
      int lastIndex = list.lastIndexOf(element);
      int result;
      if(lastIndex >= 0) {
         result = list.size() - 1 - lastIndex;
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final ImmutableList reverse() {
      return this.original;
   }

   @Override
   public final ImmutableList subList(int fromIndex, int toIndex) {
      ImmutableList list = this.original;
      Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
      // The reversed range [from, to) covers the original [size-to, size-from). With size 4,
      // subList(1,3) takes original [1,3) and reverses it.
      int start = list.size() - toIndex;
      int size = list.size();
      return list.subList(start, size - fromIndex).reverse();
   }

   @Override
   public final int lastIndexOf(Object element) {
      ImmutableList list = this.original;
      int firstIndex = list.indexOf(element);
      int result;
      if(firstIndex >= 0) {
         result = list.size() - 1 - firstIndex;
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final int size() {
      return this.original.size();
   }
}
