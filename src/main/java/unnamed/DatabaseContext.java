package unnamed;

import android.content.Context;

/**
 * Where a database lives and how it journals.
 */
public final class DatabaseContext {
    public final Context context;
    public final JournalMode journalMode;

    public DatabaseContext(Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
