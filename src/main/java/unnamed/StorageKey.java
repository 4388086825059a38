/*
 * Value key that pairs a storage id with an event type, with equality, hashing and a readable form
 * all based on both fields.
 */
package unnamed;

public final class StorageKey
{
    public final long storageId;
    public final int eventType;

    public StorageKey(final long storageId, final int eventType) {
        super();
        this.storageId = storageId;
        this.eventType = eventType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StorageKey) {
            final StorageKey storageKey = (StorageKey)o;
            if (this.storageId == storageKey.storageId && this.eventType == storageKey.eventType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long storageId = this.storageId;
        // Folds the long into an int by XORing its halves, then mixes in the type with the 1000003
        // multiplier. For example, id 1 and type 2 give ((1 ^ 1000003) * 1000003) ^ 2, with int
        // overflow.
        return this.eventType ^ ((int) (storageId ^ storageId >>> 32) ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        final long storageId = this.storageId;
        final int eventType = this.eventType;
        final StringBuilder stringBuilder = new StringBuilder();
        // The printed name differs from the class name, for example OnDeviceStorageKey{id=5,
        // eventType=2}.
        stringBuilder.append("OnDeviceStorageKey{id=");
        stringBuilder.append(storageId);
        stringBuilder.append(", eventType=");
        stringBuilder.append(eventType);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
