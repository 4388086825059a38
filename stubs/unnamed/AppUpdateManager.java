// Stand-in for Play app-update internals under the name the code uses: hands each call to the
// served library's AppUpdateManager, whose answers come from the Play Store. Without the Play
// Store (here, and under Robolectric) no store offers an update: the library's own
// FakeAppUpdateManager answers, with no update available.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManager {
    public final com.google.android.play.core.appupdate.AppUpdateManager manager;
    public final Listeners listenerRegistry;

    public AppUpdateManager(Context context) {
        this.manager = hasPlayStore(context) ? AppUpdateManagerFactory.create(context) : new FakeAppUpdateManager(context);
        this.listenerRegistry = new Listeners(manager);
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The update info, as the code's own types. */
    public ListenableTask getAppUpdateInfo() {
        return PendingTask.of(manager.getAppUpdateInfo().onSuccessTask(DirectExecutor.INSTANCE,
                new SuccessContinuation<AppUpdateInfo, UpdateInfo>() {
                    @Override
                    public Task<UpdateInfo> then(AppUpdateInfo info) {
                        return RequestFactory2.forResult(new UpdateInfo(info));
                    }
                }));
    }

    /** The install state listeners of the manager. */
    public static final class Listeners {
        private final com.google.android.play.core.appupdate.AppUpdateManager manager;

        Listeners(com.google.android.play.core.appupdate.AppUpdateManager manager) {
            this.manager = manager;
        }

        public void unregister(InstallStateUpdatedListener listener) {
            manager.unregisterListener(listener);
        }
    }
}
