/*
 * Implements WildcardType for generic types built at run time. The constructor accepts exactly one
 * upper bound and at most one lower bound. It runs each bound through TrackDatabase's checks and
 * stores the canonical form. The getters rebuild arrays from the two fields, and equals defers to
 * TrackDatabase.typesEqual, so it can match any WildcardType, not only this class.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * A wildcard with one upper bound (? extends X) or one lower bound (? super X, upper bound
 * Object), in canonical form.
 */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // For example, ({Number}, {}) gives ? extends Number and ({Object}, {Integer}) gives ?
        // super Integer, while two upper bounds or two lower bounds throw.
        if (lowerBounds.length > 1 || upperBounds.length != 1) {
            throw new IllegalArgumentException("A wildcard takes one upper bound and at most one lower bound");
        }
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TrackDatabase.checkNotPrimitive(lowerBounds[0]);
            // A lower bound requires the upper bound to be exactly Object, so ({Number},
            // {Integer}) throws.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException("A wildcard with a lower bound has the upper bound Object");
            }
            this.lowerBound = TrackDatabase.canonicalizeType(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            TrackDatabase.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TrackDatabase.canonicalizeType(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array on each call, so a caller may change it without touching this wildcard.
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        // A wildcard without a lower bound returns TrackDatabase's shared empty array, never null.
        return lowerBound != null ? new Type[]{lowerBound} : TrackDatabase.EMPTY_TYPES;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && TrackDatabase.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // An absent lower bound contributes 1, so ? extends Number hashes to 1 ^ (31 +
        // Number.class.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + TrackDatabase.typeToString(lowerBound);
        }
        // An upper bound of exactly Object with no lower bound prints as a bare ?.
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + TrackDatabase.typeToString(upperBound);
    }
}
