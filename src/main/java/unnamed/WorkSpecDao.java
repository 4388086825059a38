/*
 * Fills lists in place: for every id key of the given map, the query runs once and each
 * first-column string it returns is appended to that key's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Work spec queries over a {@link SupportDatabase}: delegate inserts dependency rows, and
 * addTags and addNames fill, for each work spec id key of a map, its list of tags or names.
 */
public final class WorkSpecDao {
    public final EntityWriter delegate;

    public WorkSpecDao(EntityWriter delegate) {
        this.delegate = delegate;
    }

    public void addTags(SupportDatabase db, Map<Object, Object> listsById) {
        fill(db, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id = ?", listsById);
    }

    public void addNames(SupportDatabase db, Map<Object, Object> listsById) {
        fill(db, "SELECT name, work_spec_id FROM workname WHERE work_spec_id = ?", listsById);
    }

    private static void fill(SupportDatabase db, String sql, Map<Object, Object> listsById) {
        for (Map.Entry<Object, Object> entry : listsById.entrySet()) {
            // A statement is compiled for each key and closed in finally, so an exception from
            // binding or stepping still releases it.
            SqlStatement statement = db.compileStatement(sql);
            try {
                // Keys must be String and values ArrayList, or these casts throw
                // ClassCastException.
                statement.bindString(1, (String) entry.getKey());
                ArrayList list = (ArrayList) entry.getValue();
                while (statement.step()) {
                    // Only column 0, the tag or name, is read. Existing entries stay, so a list
                    // holding one tag ends with three after an id with two rows.
                    list.add(statement.getString(0));
                }
            } finally {
                statement.close();
            }
        }
    }
}
