/*
 * An immutable pairing of a Class with the HandlerEntry that serves it; both are fixed at
 * construction.
 */
package unnamed;

/**
 * A HandlerEntry registered for a type and its subtypes.
 */
public final class HandlerEntryHolder {
    public final Class type;
    public final HandlerEntry entry;

    public HandlerEntryHolder(Class type, HandlerEntry entry) {
        this.type = type;
        this.entry = entry;
    }
}
