/*
 * Builds a ParameterizedType whose owner, raw type and arguments all pass through
 * TrackDatabase.canonicalizeType at construction. Equality, hashing and printing therefore work on
 * canonical forms. Equality is delegated to TrackDatabase.typesEqual, so it can match
 * ParameterizedType objects of other classes. The argument array is cloned on the way in and on
 * the way out, so no caller can change it.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A parameterized type such as List<String>, in the canonical form that TrackDatabase's type
 * helpers build; equal to any ParameterizedType of the same structure.
 */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Class rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // A nested class that is not static needs its owner; a static or top-level one has none.
        if (ownerType == null && rawType.getEnclosingClass() != null
                && !java.lang.reflect.Modifier.isStatic(rawType.getModifiers())) {
            throw new IllegalArgumentException("No owner type for enclosed " + rawType);
        }
        this.ownerType = ownerType == null ? null : TrackDatabase.canonicalizeType(ownerType);
        this.rawType = TrackDatabase.canonicalizeType(rawType);
        // Cloned before the loop replaces entries, so the caller's varargs array is left as it was
        // given.
        this.typeArguments = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Every argument is null-checked, passed to TrackDatabase.checkNotPrimitive and then
            // canonicalized in place, one at a time.
            Objects.requireNonNull(this.typeArguments[i]);
            TrackDatabase.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = TrackDatabase.canonicalizeType(this.typeArguments[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && TrackDatabase.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with XOR; a null owner contributes 0 through Objects.hashCode.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        if (typeArguments.length == 0) {
            // A type with no arguments prints as the bare raw type, without empty angle brackets.
            return TrackDatabase.typeToString(rawType);
        }
        // The capacity allows 30 characters per type name, counting the raw type.
        StringBuilder result = new StringBuilder(30 * (typeArguments.length + 1));
        // The arguments go between angle brackets, joined by a comma and a space, and each is
        // printed by TrackDatabase.typeToString.
        result.append(TrackDatabase.typeToString(rawType)).append("<").append(TrackDatabase.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(TrackDatabase.typeToString(typeArguments[i]));
        }
        return result.append(">").toString();
    }
}
