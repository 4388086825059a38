/*
 * The four slots mean different things for each kind. For kind 1 they are the name binding, the
 * activity, the dialog and the fallback name; for kind 0 they are the dialog, the activity, the
 * reason index holder and the fixed flag. Each branch casts them, so a mismatched constructor call
 * fails only at click time.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.MyTracksActivity;

/**
 * The confirm button of a dialog. Kind 0: the admin confirmed the removal dialog: the reason
 * picked (which) and the "fixed" toggle are read as they stand now, the dialog closes and the
 * track is deleted on the server. Kind 1: My tracks' export-name dialog was saved: the typed name
 * (the suggested one when left blank) goes to the system picker that creates the export file.
 */
public final class TrackDialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object activity;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public TrackDialogClickListener(Object first, Object activity, Object third, Object fourth, int kind) {
        this.first = first;
        this.activity = activity;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            DialogExportTrackNameBinding binding = (DialogExportTrackNameBinding) first;
            String name = binding.nameInput.getText().toString().trim();
            // Checked after trim, so a name of spaces alone counts as empty.
            if (name.isEmpty()) {
                name = (String) fourth;
            }
            ((DialogInterface) third).dismiss();
            // The last argument is true only when the name ends in .kmz; any other ending passes
            // false.
            MyTracksActivity.launchExportIntent((MyTracksActivity) activity, name, name.endsWith(".kmz"));
            return;
        }
        DownloadTracksDetailActivity activity = (DownloadTracksDetailActivity) this.activity;
        IntRef which = (IntRef) third;
        InitFlag isFixed = (InitFlag) fourth;
        String[] reasons = activity.getResources().getStringArray(com.dorvivel.tracks.R.array.remove_track_reason);
        // A negative or too large index gives an empty reason instead of throwing.
        String reason = which.value >= 0 && which.value < reasons.length ? reasons[which.value] : "";
        // The reason and the fixed flag only reach the log; the delete call below takes just the
        // track.
        android.util.Log.d("DownloadTracksDetail", "removing " + activity.selectedGpx.getGpxId() + ": " + reason + (isFixed.enabled ? " (fixed)" : ""));
        ((DialogInterface) first).dismiss();
        // The delete starts only after the dialog has closed.
        activity.deleteTrack(activity.selectedGpx);
    }
}
