/*
 * Handles the two outcomes of a load. A failure is passed to the registry's onLoadFailed. A ready
 * result is stored, wrapped in a new ItemLoader, and then the registry is set to state 1; its
 * pending entries are moved out under the write lock and posted to its handler in a FlushTask.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class MediaCallbackAdapter extends AbstractSubscriber {
    public final CallbackState state;

    public MediaCallbackAdapter(CallbackState callbackState) {
        this.state = callbackState;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((InitRegistry) this.state.registry).onLoadFailed(th);
    }

    @Override
    public final void onReady(LoadResult loaded) {
        CallbackState callbackState = this.state;
        callbackState.result = loaded;
        InitRegistry init = (InitRegistry) callbackState.registry;
        // The thread-pool factory passed in depends on the API level: Api34ThreadPools from API 34
        // up, ThreadPools below that.
        callbackState.loader = new ItemLoader((LoadResult) callbackState.result, init.executor, init.looper,
                Build.VERSION.SDK_INT >= 34 ? Api34ThreadPools.create() : ThreadPools.create());
        InitRegistry registry = (InitRegistry) callbackState.registry;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            registry.state = 1;
            list.addAll(registry.pending);
            registry.pending.clear();
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        registry.handler.post(new FlushTask(list, registry.state, null));
    }
}
