/*
 * Dismisses the dialog, then marks the chosen recorded point as deleted in trackInfo, or with the
 * option every point before it. It then removes the point's marker and any pending delete marker
 * from the map. Finally it records the edit as pending, shows the editing bar and redraws the
 * recorded track.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivel.tracks.AppSession;

import java.util.List;

import kotlin.Unit;

/**
 * OK of the delete-point dialog: the recorded point (title part 0 is its row id) is marked
 * deleted, or with the option every point before it, so the edit can be undone until the removed
 * rows are dropped.
 */
public final class ConfirmClickTask implements Action {
    public final AlertDialog dialog;
    public final MapFragment fragment;
    public final DialogDelTrackpointBinding view;
    public final MapMarker marker;
    public final List titleParts;
    public final double elevation;

    public ConfirmClickTask(AlertDialog dialog, MapFragment fragment, DialogDelTrackpointBinding view, MapMarker marker, List titleParts, double elevation) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.view = view;
        this.marker = marker;
        this.titleParts = titleParts;
        this.elevation = elevation;
    }

    @Override
    public Object invoke(Object clicked) {
        this.dialog.dismiss();
        // One timestamp tags every row changed by this tap, and the same id goes to
        // addPendingPoint.
        long actionId = System.currentTimeMillis();
        String track = String.valueOf(AppSession.shownTrackId);
        String pointId = (String) this.titleParts.get(0);
        // The option counts only while its row is visible, so a ticked box in a hidden row is
        // ignored.
        boolean before = this.view.optionRow.getVisibility() == View.VISIBLE && this.view.beforeCheckBox.isChecked();
        if (before) {
            // The id passed on is one past the point's own, so point 41 gives 42; pointId must
            // parse as a long, or this throws NumberFormatException.
            TrackDatabase.markTrackInfoDeleted(this.fragment.requireContext(), Boolean.TRUE, track, String.valueOf(Long.parseLong(pointId) + 1), actionId);
        } else {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("_DELETED", 1);
            values.put("_DELETEDACTIONID", actionId);
            // Only the single row with this track and id is flagged, and the row itself stays in
            // the table.
            TrackDatabase.getWritableDatabase2(this.fragment.requireContext()).update("trackInfo", values, "_TRACK = ? AND _ID = ?", new String[]{track, pointId});
        }
        if (this.fragment.deleteMarker != null) {
            this.fragment.deleteMarker.remove();
            this.fragment.deleteMarker = null;
        }
        this.marker.remove();
        this.fragment.distanceMarkers.remove(this.marker);
        this.fragment.addPendingPoint(1, actionId, this.marker.getPosition());
        this.fragment.trackEditingBinding.container.setVisibility(View.VISIBLE);
        this.fragment.drawRecordedTrack();
        return Unit.INSTANCE;
    }
}
