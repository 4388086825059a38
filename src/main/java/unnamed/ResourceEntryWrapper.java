/*
 * Immutable holder; the wrapped entry is fixed at construction.
 */
package unnamed;

/** Wraps one entry from a provider. */
public final class ResourceEntryWrapper {
    public final ResourceEntry entry;

    public ResourceEntryWrapper(ResourceEntry entry) {
        this.entry = entry;
    }
}
