/*
 * A callback shape for inserts: the caller supplies both the open database and the entity object.
 */
package unnamed;

/**
 * Writes one entity into a table of a {@link SupportDatabase} (an insert statement bound from
 * the entity's fields).
 */
public interface EntityWriter {
    void write(SupportDatabase db, Object entity);
}
