/*
 * release takes the resource out under the cleaner's lock and closes it outside the lock, so
 * concurrent calls close it at most once and a slow close does not hold the lock.
 */
package unnamed;

import java.io.Closeable;

/**
 * A resource released off the calling thread (BackgroundTask kind 8). release() closes it once;
 * a failure while closing is printed, not thrown.
 */
public final class ResourceCleaner {
    public Closeable resource;

    public ResourceCleaner(Closeable resource) {
        this.resource = resource;
    }

    public static void release(ResourceCleaner cleaner) {
        Closeable resource;
        synchronized (cleaner) {
            resource = cleaner.resource;
            cleaner.resource = null;
        }
        if (resource != null) {
            try {
                resource.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
