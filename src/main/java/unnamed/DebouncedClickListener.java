package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Runs the action for a click only when at least intervalMillis have passed since the last click
 * it let through, so a double tap does not run it twice. Each view gets its own timer.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Object timer;
    public final long intervalMillis;
    /** A Kotlin Function1 that takes the clicked view, or a plain click listener. */
    public final Object action;
    private long lastClickTime;

    public DebouncedClickListener(Object timer, long intervalMillis, Object action) {
        this.timer = timer;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        long last = this.timer instanceof ClickTimer ? ((ClickTimer) this.timer).lastClickTime : this.lastClickTime;
        if (last != 0L && now - last < this.intervalMillis) {
            return;
        }
        if (this.timer instanceof ClickTimer) {
            ((ClickTimer) this.timer).lastClickTime = now;
        }
        this.lastClickTime = now;
        if (this.action instanceof Function1) {
            ((Function1) this.action).invoke(view);
        } else {
            ((View.OnClickListener) this.action).onClick(view);
        }
    }
}
