/*
 * Factory keyed by kind. The shown methods behave the same for every kind: both task lists are
 * empty, and detailsFor looks up the name of the current process.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One factory class for several owners; kind says which (20: the arrow-marker check task, 22: the
 * subscription update parameters of a purchase flow, 23: the platform's default call tasks).
 * INSTANCE tells the details of the running process.
 */
public class BaseTaskFactory {
    public static final BaseTaskFactory INSTANCE = new BaseTaskFactory(0);

    public final int kind;

    public BaseTaskFactory(int kind) {
        this.kind = kind;
    }

    /** The tasks that calls run through, bound to the callback executor; none here. */
    public List createTasks(Executor executor) {
        // Returns an immutable empty list; the executor is not used.
        return Collections.emptyList();
    }

    /** The tasks every platform adds by default; none here. */
    public List createDefaultTasks() {
        return Collections.emptyList();
    }

    /** The running process: its name from the activity manager, else the application's, else "". */
    public Object detailsFor(Context context) {
        int pid = Process.myPid();
        // getSystemService can return null, and getRunningAppProcesses may return null or leave
        // out this process, so each lookup has a fallback.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    // The pid picks out this process among those listed.
                    return new ProcessDetails(process.processName);
                }
            }
        }
        // Application.getProcessName exists only from API 28; earlier versions go straight to the
        // empty name.
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return new ProcessDetails(name == null ? "" : name);
    }
}
