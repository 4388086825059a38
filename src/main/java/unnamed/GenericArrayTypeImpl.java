/*
 * Represents a generic array type by its component type, which is canonicalized when it is
 * constructed. Equality is delegated to TrackDatabase.typesEqual, hashing to the component and the
 * string form to TrackDatabase.typeToString plus "[]".
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type type) {
      // Rejects a null component with a NullPointerException before canonicalizing it.
      Objects.requireNonNull(type);
      this.componentType = TrackDatabase.canonicalizeType(type);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof GenericArrayType) {
         GenericArrayType otherArray = (GenericArrayType)other;
         // Accepts any GenericArrayType implementation and lets typesEqual decide.
         return TrackDatabase.typesEqual(this, otherArray);
      } else {
         return false;
      }
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      return TrackDatabase.typeToString(this.componentType) + "[]";
   }
}
