/*
 * Carries one EntityWriter in a final public field, set once by the constructor and read directly
 * by whoever holds the holder.
 */
package unnamed;

/**
 * The insert side of the DAO for work tag rows: DispatchingFunction hands it the entity and the open
 * database inside a write transaction.
 */
public final class WriterHolder {
    public final EntityWriter delegate;

    public WriterHolder(EntityWriter delegate) {
        this.delegate = delegate;
    }
}
