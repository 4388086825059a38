/*
 * Wraps a Handler in a final field, so every holder of this object reaches the same Handler
 * instance.
 */
package unnamed;

import android.os.Handler;

/**
 * A dispatcher's handler; DispatchingFunction kind 4 removes a cancelled delayed job from it.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
