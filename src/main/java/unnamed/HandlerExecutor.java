/*
 * Adapts an Android Handler to Executor: each command is posted to the handler's queue and runs
 * later on its looper thread, never inline in execute.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs work on a handler's thread. */
public final class HandlerExecutor implements Executor {
    public final Object owner;
    public final Handler handler;

    public HandlerExecutor(Object owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
