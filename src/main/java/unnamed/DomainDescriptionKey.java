/*
 * A key whose id is always "----", passed to KeyBase, and which is identified by its domain,
 * description and value strings. equals and hashCode use all three fields, but toString shows only
 * the id, domain and description.
 */
package unnamed;

public final class DomainDescriptionKey extends KeyBase {
    public final String domain;
    public final String description;
    public final String value;

    public DomainDescriptionKey(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The exact-class check means a subclass instance never equals this one. All three fields
        // must be non-null, or equals and hashCode throw NullPointerException.
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (DomainDescriptionKey.class == cls) {
                    DomainDescriptionKey other = (DomainDescriptionKey) obj;
                    if (this.description.equals(other.description) && this.domain.equals(other.domain) && this.value.equals(other.value)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so the result is ((527 + domain) * 31 + description) * 31 + value, and
        // int overflow wraps.
        int domainHash = (this.domain.hashCode() + 527) * 31;
        int descriptionHash = (this.description.hashCode() + domainHash) * 31;
        return this.value.hashCode() + descriptionHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String domain = this.domain;
        String description = this.description;
        // 9 is the length of ": domain=" and 14 is the length of ", description=". For id "----",
        // domain "a" and description "b" the capacity is 4 + 9 + 1 + 14 + 1 = 29, which is exactly
        // the final length.
        int capacity = id.length() + 9 + domain.length() + 14 + description.length();
        StringBuilder builder = new StringBuilder(capacity);
        FieldFormatter.appendAll(builder, id, ": domain=", domain, ", description=");
        return builder.append(description).toString();
    }
}
