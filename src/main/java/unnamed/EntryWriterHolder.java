/*
 * Wraps the EntityWriter that performs the insert; the holder adds no logic of its own.
 */
package unnamed;

/**
 * The insert side of the DAO for preference rows: DispatchingFunction hands it the entity and the open
 * database inside a write transaction.
 */
public final class EntryWriterHolder {
    public final EntityWriter delegate;

    public EntryWriterHolder(EntityWriter delegate) {
        this.delegate = delegate;
    }
}
