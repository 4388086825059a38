/*
 * Holds the single emoji support object and the outcome of its load. init publishes an instance
 * that get returns on any thread. The state and the waiting list are read and written under the
 * read-write lock, and failure callbacks run on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The process-wide emoji support: its load state (0 loading, 1 loaded, 2 failed) and the
 * callbacks waiting for the load, both guarded by lock. get fails until it has been set up.
 */
public final class InitRegistry {
    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int FAILED = 2;

    /**
     * volatile, so an instance set by init on one thread is seen by get on another.
     */
    private static volatile InitRegistry instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList callbacks = new ArrayList();
    // The callbacks still waiting for the load; the same list as callbacks.
    public final ArrayList pending = callbacks;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor;
    public final Looper looper;
    public int state = LOADING;

    public InitRegistry(Executor executor, Looper looper) {
        this.executor = executor;
        this.looper = looper;
    }

    /**
     * A later call replaces the earlier instance.
     */
    public static InitRegistry init(InitRegistry registry) {
        instance = registry;
        return registry;
    }

    public static InitRegistry get() {
        InitRegistry registry = instance;
        if (registry == null) {
            throw new IllegalStateException("Emoji support is not initialized");
        }
        return registry;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }

    // Marks the load failed and tells every waiting callback on the main thread.
    public void onLoadFailed(Throwable throwable) {
        ArrayList<InitCallback> waiting;
        lock.writeLock().lock();
        try {
            state = FAILED;
            // The waiting callbacks are copied and the list cleared under the write lock, so each
            // callback is told only once and the posted loop does not see later changes to the
            // list.
            waiting = new ArrayList<>(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        // Callbacks run after the lock is released, on the main looper, so a callback that calls
        // getLoadState sees FAILED.
        handler.post(() -> {
            for (InitCallback callback : waiting) {
                callback.onFailed(throwable);
            }
        });
    }
}
