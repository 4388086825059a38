/*
 * Tracks whether it has active observers through onActive and onInactive, and guards its one-time
 * start with started. refresh recomputes the value and posts the query result from whatever thread
 * runs it.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * A LiveData whose value is a database query, computed on dispatcher in scopeOwner's scope.
 * BackgroundTask kind 22 launches the first computation once an observer is active.
 */
public final class LiveDataQuery extends LiveData<Object> {
    /** Supplies the scope that computations are launched in. */
    public interface ScopeOwner {
        CoroutineScope getScope();
    }

    public final ScopeOwner scopeOwner;
    public final CoroutineDispatcher dispatcher;
    public final Callable<Object> query;
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * LiveData calls onActive when the number of active observers goes from 0 to 1, and onInactive
     * when it returns to 0, so this stays 0 or 1.
     */
    public int activeCount;

    public LiveDataQuery(ScopeOwner scopeOwner, CoroutineDispatcher dispatcher, Callable<Object> query) {
        this.scopeOwner = scopeOwner;
        this.dispatcher = dispatcher;
        this.query = query;
    }

    @Override
    protected void onActive() {
        this.activeCount++;
    }

    @Override
    protected void onInactive() {
        this.activeCount--;
    }

    /**
     * Runs the query and posts its result; a failing query is rethrown as unchecked.
     */
    public static void refresh(LiveDataQuery query) {
        try {
            // postValue may be called off the main thread. Observers receive the value later on
            // the main thread, and rapid posts may collapse into the last one.
            query.postValue(query.query.call());
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unwrapped; only checked ones thrown by call() are
            // wrapped.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Exception while computing database live data.", e);
        }
    }
}
