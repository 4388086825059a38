/*
 * Holds only the EntityWriter that performs the insert and adds no logic of its own.
 */
package unnamed;

/**
 * The insert side of the DAO for system id rows: DispatchingFunction hands it the entity and the open
 * database inside a write transaction.
 */
public final class SystemIdInfoDao {
    public final EntityWriter delegate;

    public SystemIdInfoDao(EntityWriter delegate) {
        this.delegate = delegate;
    }
}
