/*
 * Holds either a context for making the app set id or the parts of a loaded emoji set; each
 * constructor fills one group and leaves the other null. requestId reads the id from the
 * app_set_id preferences, creates and stores a random UUID the first time, and returns it in an
 * already-completed task.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The app's own app set id: a random id made once and kept in the app's preferences, shared by
 * the whole process (instance). The other constructor keeps what a loaded emoji set needs: the
 * loaded data, the executor and looper of its callbacks, and the pool it may use.
 */
public final class ItemLoader {
    public static ItemLoader instance;

    public final Context context;
    public final Object result;
    public final Executor executor;
    public final Looper looper;
    public final Object pool;
    /** The mediation listener that an ad adapter's full-screen callbacks report to. */
    public Object listener;

    /**
     * requestId only works on an instance made here, since the other constructor leaves context
     * null.
     */
    public ItemLoader(Context context, int unused) {
        this.context = context;
        this.result = null;
        this.executor = null;
        this.looper = null;
        this.pool = null;
    }

    public ItemLoader(Object result, Executor executor, Looper looper, Object pool) {
        this.context = null;
        this.result = result;
        this.executor = executor;
        this.looper = looper;
        this.pool = pool;
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different id.
     */
    public synchronized ListenableTask requestId() {
        SharedPreferences preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences show the new
            // id to the next getString at once.
            preferences.edit().putString("id", id).apply();
        }
        // Tasks.forResult gives a task that has already completed with the id.
        return new ListenableTask(Tasks.forResult(id));
    }
}
