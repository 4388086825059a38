/*
 * The referent can be collected while still filed. Once it is, the reference is put on the queue,
 * and the strongly held key tells which entry to remove.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource in use, with the key it is filed under.
 */
public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
