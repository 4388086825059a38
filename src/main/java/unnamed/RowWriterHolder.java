/*
 * Wraps one EntityWriter and adds nothing; the wrapped writer does the inserting.
 */
package unnamed;

/**
 * The insert side of the DAO for work name rows: DispatchingFunction hands it the entity and the open
 * database inside a write transaction.
 */
public final class RowWriterHolder {
    public final EntityWriter delegate;

    public RowWriterHolder(EntityWriter delegate) {
        this.delegate = delegate;
    }
}
