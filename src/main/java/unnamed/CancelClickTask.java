/*
 * Holds the dialog, fragment and point marker it is created with; invoke ignores its argument and
 * returns Unit.INSTANCE as the Action result.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

/** Cancel of the delete-point dialog: the point's own marker comes back in place of the cancel mark. */
public final class CancelClickTask implements Action {
    public final AlertDialog dialog;
    public final MapFragment fragment;
    public final MapMarker marker;
    public final int kind;

    public CancelClickTask(AlertDialog dialog, MapFragment fragment, MapMarker marker, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clicked) {
        this.dialog.dismiss();
        if (this.fragment.deleteMarker != null) {
            this.fragment.deleteMarker.remove();
            // Clearing the field makes a later cancel skip the removal instead of removing the
            // same marker again.
            this.fragment.deleteMarker = null;
        }
        this.marker.setVisible(true);
        return Unit.INSTANCE;
    }
}
