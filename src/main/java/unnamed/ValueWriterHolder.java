/*
 * Holds one EntityWriter in a final public field; the code here only stores it and does no writing
 * of its own.
 */
package unnamed;

/**
 * The insert side of the DAO for key and value rows: DispatchingFunction hands it the entity and the open
 * database inside a write transaction.
 */
public final class ValueWriterHolder {
    public final EntityWriter delegate;

    public ValueWriterHolder(EntityWriter delegate) {
        this.delegate = delegate;
    }
}
