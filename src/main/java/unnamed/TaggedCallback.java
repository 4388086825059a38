/*
 * A Runnable that acts on its target when run, plus a static initialize hook.
 */
package unnamed;

import android.content.Context;

/**
 * A callback chosen by kind: 6 cancels a CompleterFuture (target) when run. initialize readies
 * the ad SDK's flags for a context; without the ad SDK every flag reads as its default, so there is
 * nothing to load.
 */
public final class TaggedCallback implements Runnable {
    public final int kind;
    /**
     * Must be a CompleterFuture by the time run is called, because run casts it without checking
     * kind.
     */
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The body is empty, so calls with any context, repeated or not, have no effect.
     */
    public static void initialize(Context context) {
    }

    @Override
    public void run() {
        ((CompleterFuture) target).cancel();
    }
}
