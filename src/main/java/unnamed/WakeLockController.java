/*
 * Lazily created singleton whose setActive starts WakeLockScheduler when active. When inactive, it
 * removes the scheduled task from the scheduler's handler and drops the handler.
 */
package unnamed;

import android.os.Handler;

public final class WakeLockController implements ActiveStateListener {

    public static WakeLockController instance;
    public WakeLockCallback callback;
    public float lastValue;
    public WakeLockListener listener;

    public static WakeLockController getInstance() {
        if (instance == null) {
            WakeLockController newInstance = new WakeLockController();
            newInstance.lastValue = 0f;
            instance = newInstance;
        }
        return instance;
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            WakeLockScheduler wakeLockUtil = WakeLockScheduler.INSTANCE;
            // Throws NullPointerException if WakeLockScheduler.INSTANCE is null.
            wakeLockUtil.getClass();
            WakeLockScheduler.start();
        } else {
            WakeLockScheduler wakeLockUtil2 = WakeLockScheduler.INSTANCE;
            wakeLockUtil2.getClass();
            Handler handler = WakeLockScheduler.handler;
            // There is nothing to cancel without a handler, and nulling the handler afterwards
            // makes a second deactivation do nothing.
            if (handler != null) {
                handler.removeCallbacks(WakeLockScheduler.task);
                WakeLockScheduler.handler = null;
            }
        }
    }
}
