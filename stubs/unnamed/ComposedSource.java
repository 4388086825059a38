// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): the store of events waiting for upload, kept in the ResultHolder database.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ComposedSource {
    public final Counter wallClock;
    public final Counter monotonicClock;
    public final DefaultScheduler config;
    public final ResultHolder schemaManager;
    public final InstanceSource packageName;

    public ComposedSource(Counter wallClock, Counter monotonicClock, DefaultScheduler config, ResultHolder schemaManager, InstanceSource packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    public SQLiteDatabase getDatabase() {
        return this.schemaManager.getWritableDatabase();
    }

    /** "(1, 2, 3)" for the ids 1, 2 and 3. */
    public static String toInClause(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    /** Reads up to limit events queued for the context's backend, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        ArrayList events = new ArrayList();
        // Only the ids are read, and each event is built with just the backend name and an empty
        // metadata map, whereas transport-runtime's SQLiteEventStore also reads each event's
        // timestamps, payload and metadata.
        Cursor cursor = database.query("events", new String[]{"_id"}, "transport_name = ?", new String[]{context.backendName}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), context, new EventRecord(context.backendName, Collections.emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
        getDatabase().execSQL("INSERT OR REPLACE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, COALESCE((SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?), 0) + ?)",
                new Object[]{logSource, reason.ordinal(), logSource, reason.ordinal(), count});
    }
}
