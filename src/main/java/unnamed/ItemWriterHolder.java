/*
 * Wraps the EntityWriter that performs the inserts, giving callers one final reference to reach
 * it.
 */
package unnamed;

/**
 * The insert side of the DAO for work progress rows: DispatchingFunction hands it the entity and the open
 * database inside a write transaction.
 */
public final class ItemWriterHolder {
    public final EntityWriter delegate;

    public ItemWriterHolder(EntityWriter delegate) {
        this.delegate = delegate;
    }
}
