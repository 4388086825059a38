// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the task that gathers the ad signals of a context. Without the ads service there are none: kind 0
// gives null.
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextTask implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Context context;

    public ContextTask(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object call() {
        return null;
    }
}
