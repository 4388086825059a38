// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the handlers of ad events.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdHandlerRegistry {
    /** Set while a dispatch is waiting to run. */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /** Hands the waiting ad events to their handlers; no handlers are registered here. */
    public void dispatch() {
    }
}
