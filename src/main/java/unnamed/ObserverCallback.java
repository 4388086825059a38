/*
 * When invoked, logs one debug line and returns Unit, ignoring both its argument and kind.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;

/** Notes the end of a photo load (kind 8). */
public final class ObserverCallback implements Action {
    public final int kind;

    public ObserverCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Log.d("MainActivity", "photo load finished");
        return Unit.INSTANCE;
    }
}
