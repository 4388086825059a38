/*
 * Turns a sheet button's click into a recording action on MainActivity. One class serves the stop,
 * pause, confirm and send-position sheets, and kind tells them apart. State changes go through
 * AppSession's static flags plus calls on the activity. The view argument is ignored, and invoke
 * always returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.worker.SendCoordinatesWorker;

import kotlin.Unit;

/**
 * Buttons of the recording sheets; every one closes its sheet first. Stop sheet: 0 stop and name
 * the track, 1 discard it, 2 continue. Pause sheet: 3 pause, 4 stop, 5 discard. Confirm sheet: 6
 * continue the last recording, 7 start a new one. Send-position sheet: 8 start sending.
 */
public final class DialogActionListener implements Action {
    public final LatLngCallback sheet;
    public final MainActivity activity;
    public final int kind;

    public DialogActionListener(LatLngCallback sheet, MainActivity activity, int kind) {
        this.sheet = sheet;
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The same listener with the first two arguments swapped, so callers may pass the activity
     * first.
     */
    public DialogActionListener(MainActivity activity, LatLngCallback sheet, int kind) {
        this(sheet, activity, kind);
    }

    @Override
    public Object invoke(Object view) {
        // Dismissed before the switch, so the sheet is already closed even if the action throws or
        // opens another dialog.
        this.sheet.dismiss();
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
            case 4:
                // Cases 0 and 4 are the same stop. The alarm flag is cleared first, so it is
                // already off when stopTrackRecording(true) runs.
                AppSession.setAlarmActive(Boolean.FALSE);
                activity.stopTrackRecording(true);
                break;
            case 1:
            case 5:
                activity.showConfirmDiscardDialog();
                break;
            case 2:
                // Undoes case 3, which set both flags true; continuing sets both back to false.
                AppSession.setAlarmActive(Boolean.FALSE);
                AppSession.setTrackPaused(Boolean.FALSE);
                break;
            case 3:
                AppSession.setAlarmActive(Boolean.TRUE);
                AppSession.setTrackPaused(Boolean.TRUE);
                AppUtils.showToast(activity, activity.getString(R.string.pause_recording), "center");
                break;
            case 6:
                activity.startTrackRecording(false);
                break;
            case 7:
                activity.createNewTrack(false);
                break;
            // Every kind outside 0 to 7 lands here, not only 8.
            default:
                // The worker listens for the alarm's broadcasts under the unique name that the menu
                // checks and the stop dialog cancels.
                WorkManager.getInstance(activity).enqueueUniqueWork("send_coordinates", ExistingWorkPolicy.REPLACE,
                        new OneTimeWorkRequest.Builder(SendCoordinatesWorker.class)
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build());
                // REPLACE cancels any queued or running send_coordinates work and enqueues the new
                // request, so repeated taps leave one worker. If the expedited quota is used up,
                // the request runs as ordinary work instead. The flag, alarm and LiveData update
                // follow.
                AppSession.isSendingCoordinates = true;
                activity.scheduleCoordinatesAlarm(true);
                // Observers of sendChanged learn that sending has started.
                activity.trackViewModel.sendChanged.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
