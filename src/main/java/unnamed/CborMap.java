/*
 * Map node in a tree of CborValue values, wrapping a SortedEntryMap and caching its nesting depth.
 * The constructor walks each key and value once to compute that depth and rejects nesting beyond 8
 * levels. Ordering, equality and hashing all go through the wrapped entries in their iteration
 * order. toString builds an indented multi-line form from each child's own toString.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CborMap extends CborValue {
   public final SortedEntryMap entries;
   public final int depth;

   public CborMap(SortedEntryMap entries) throws InvalidUriException {
      Objects.requireNonNull(entries);
      this.entries = entries;
      // Depth is one more than the deepest key or value: an empty map ends at 1, and a map holding
      // a depth-1 map gets 2.
      int maxDepth = 0;
      Iterator iterator = entries.entrySet().entryIterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         int childDepth = ((CborValue) entry.getKey()).getDepth();
         if (maxDepth < childDepth) {
            maxDepth = childDepth;
         }

         childDepth = ((CborValue) entry.getValue()).getDepth();
         if (maxDepth < childDepth) {
            maxDepth = childDepth;
         }
      }

      this.depth = maxDepth + 1;
      // The limit counts this map itself, so construction fails once anything inside reaches depth
      // 8.
      if (this.depth > 8) {
         throw new InvalidUriException("Exceeded cutoff limit for max depth of cbor value");
      }
   }

   @Override
   public final int getMajorType() {
      return CborValue.majorTypeOf((byte) -96);
   }

   @Override
   public final int getDepth() {
      return this.depth;
   }

   @Override
   public final int compareTo(Object o) {
      CborValue other = (CborValue) o;
      int otherType = other.getMajorType();
      int type = CborValue.majorTypeOf((byte) -96);
      // Values of different major types order by their type numbers alone, before any content is
      // compared.
      if (type != otherType) {
         return type - other.getMajorType();
      }

      // An equal major type is taken to mean the other value is a CborMap; the smaller map then
      // sorts first, e.g. 2 entries before 3.
      SortedEntryMap otherEntries = ((CborMap) other).entries;
      SortedEntryMap entries = this.entries;
      if (entries.contents.size() != otherEntries.contents.size()) {
         return entries.contents.size() - otherEntries.contents.size();
      }

      // Sizes are equal here, so both iterators end together; each pair compares key first, then
      // value, and the first non-zero result decides.
      Iterator iterator = entries.entrySet().entryIterator();
      Iterator otherIterator = otherEntries.entrySet().entryIterator();
      int result;
      do {
         if (!iterator.hasNext() && !otherIterator.hasNext()) {
            return 0;
         }

         Map.Entry entry = (Map.Entry) iterator.next();
         Map.Entry otherEntry = (Map.Entry) otherIterator.next();
         int keyResult = ((CborValue) entry.getKey()).compareTo((CborValue) otherEntry.getKey());
         if (keyResult != 0) {
            return keyResult;
         }

         result = ((CborValue) entry.getValue()).compareTo((CborValue) otherEntry.getValue());
      } while (result == 0);

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null) {
         return false;
      }
      Class type = o.getClass();
      if (CborMap.class != type) {
         return false;
      }
      CborMap other = (CborMap) o;
      return this.entries.equals(other.entries);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.majorTypeOf((byte) -96)), this.entries});
   }

   @Override
   public final String toString() {
      EntryMapBase map = this.entries;
      if (map.isEmpty()) {
         return "{}";
      }

      // Each child's newlines gain two spaces so nested multi-line values indent one level deeper,
      // and the LinkedHashMap keeps the entry order.
      LinkedHashMap printed = new LinkedHashMap<>();
      Iterator iterator = map.entrySet().entryIterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         printed.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "),
               ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
      }

      ObserverFactory separator = new ObserverFactory(22);
      StringBuilder builder = new StringBuilder("{\n  ");

      try {
         Checks2.appendEntries(builder, printed.entrySet().iterator(), separator);
      } catch (IOException e) {
         // propagate receives the IOException; the null return below is reached only if that call
         // returns normally.
         CoroutineErrors.propagate(e);
         return null;
      }

      return builder.append("\n}").toString();
   }
}
