package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Locks taken while a database file is opened: one lock per path shared in this process, and,
 * when asked for, a file lock (path + ".lck") that keeps other processes out.
 */
public final class DatabaseLock {
    private static final HashMap<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    public final MultiTaskHelper fileLock;

    public DatabaseLock(String path, boolean processLock) {
        synchronized (THREAD_LOCKS) {
            ReentrantLock lock = THREAD_LOCKS.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                THREAD_LOCKS.put(path, lock);
            }
            this.threadLock = lock;
        }
        this.fileLock = processLock ? new MultiTaskHelper(path) : null;
    }
}
