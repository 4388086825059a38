/*
 * Keeps the application context instead of the one passed in, so a component that outlives an
 * activity does not hold that activity. currentState is null until a subclass sets it.
 */
package unnamed;

import android.content.Context;

/**
 * Tracks one device condition (network, battery, storage ...) for work constraints: subclasses
 * register for its changes while someone listens and keep currentState up to date.
 */
public abstract class ContextComponent {
    public final Context appContext;
    public final Object taskExecutor;
    public Object currentState;

    public ContextComponent(Context context, Object taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void register();

    public abstract void unregister();
}
