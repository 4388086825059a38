/*
 * Dismisses the dialog first, then acts on kind. Kind 0 cancels the unique send_coordinates work,
 * turns the coordinates alarm off, clears the session's sending flag and posts false to the view
 * model. Any other kind stores true under download_map_prompt and asks for the startup
 * permissions.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.work.WorkManager;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;

/**
 * OK of the main screen's confirmations: kind 0 stops sending the position, kind 1 accepts the
 * privacy notice, after which the startup permissions are asked.
 */
public final class ConfirmDialogListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final MainActivity activity;
    public final int kind;

    public ConfirmDialogListener(DialogInterface dialog, MainActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.kind == 0) {
            WorkManager.getInstance(this.activity).cancelUniqueWork("send_coordinates");
            this.activity.scheduleCoordinatesAlarm(false);
            AppSession.isSendingCoordinates = false;
            this.activity.trackViewModel.sendChanged.setValue(Boolean.FALSE);
            return;
        }
        // apply writes in the background, so the permission request does not wait for the write.
        AppSession.preferences.edit().putBoolean("download_map_prompt", true).apply();
        this.activity.requestStartupPermissions();
    }
}
