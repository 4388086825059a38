/*
 * Reacts to in-app update progress reported by Play and prompts the user only when a download
 * completes.
 */
package unnamed;

import android.util.Log;

import com.dorvivel.tracks.helpers.UpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Offers to install an update once its download has finished (install status 11). */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final UpdateManager manager;

    public InstallStateListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // 11 is InstallStatus.DOWNLOADED; every other status, such as downloading or installing,
        // is ignored.
        if (state.installStatus() == 11) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            // Without an attached activity the download is only logged, and no snackbar is shown.
            if (manager.getActivity() != null) {
                UpdateManager.showUpdateSnackbar(manager);
            }
        }
    }
}
