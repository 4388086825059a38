/*
 * Immutable record of a name, a type and a string value taken from the three slots of a
 * TupleBuilder. Equality and hashing use only name and type, so entries that differ only in value
 * are equal.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class ProviderInfo {

    public final String name;
    public final z4 type;
    public final String value;

    public ProviderInfo(final TupleBuilder tupleBuilder) {
        this.name = (String) tupleBuilder.first;
        this.type = (z4) tupleBuilder.second;
        this.value = (String) tupleBuilder.third;
    }

    public final String getTypeName() {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, and a null type
        // reads as unknown.
        return type == null ? "unknown" : type.name().toLowerCase(Locale.ENGLISH);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProviderInfo &&
                name.equals(((ProviderInfo) other).name) &&
                Objects.equals(type, ((ProviderInfo) other).type);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.type);
    }
}
