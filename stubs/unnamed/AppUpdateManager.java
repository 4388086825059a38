// Stand-in for Play app-update internals under the name the code uses: hands each call to the
// served library's AppUpdateManager, whose answers come from the Play Store (on a device without
// it, or in a test, the update info fails and no update is offered).
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManager {
    public final com.google.android.play.core.appupdate.AppUpdateManager manager;
    public final Listeners listenerRegistry;

    public AppUpdateManager(Context context) {
        this.manager = AppUpdateManagerFactory.create(context);
        this.listenerRegistry = new Listeners(manager);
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
