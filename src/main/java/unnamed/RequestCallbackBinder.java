/*
 * Extends Binder so it can be handed across processes; both fields are fixed at construction and
 * hold the request and whoever waits for its answer.
 */
package unnamed;

import android.os.Binder;

/**
 * The binder a remote service answers a request through; it remembers the request and who
 * waits for the answer.
 */
public final class RequestCallbackBinder extends Binder {
    public final ReportTarget target;
    public final Object receiver;

    public RequestCallbackBinder(ReportTarget target, Object receiver) {
        this.target = target;
        this.receiver = receiver;
    }
}
