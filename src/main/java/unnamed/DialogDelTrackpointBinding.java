/*
 * Collects the delete-point dialog's four text views, the option row with its check box, and the
 * OK and cancel views from one mapBindings pass, for callers to fill and wire. Unlike the other
 * delete dialogs, slot 0 is cast only to View, so the root may be any view type. Its tag is
 * cleared and the binding is stored on it. Flag 1 then requests a first bind, which updateViews
 * answers by zeroing the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_del_trackpoint: asks to delete a recorded point, showing its label,
 * position, elevation and comment; optionRow offers to delete every point before it too.
 */
public final class DialogDelTrackpointBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView waypointLabel;
    public final TextView coordinateLabel;
    public final TextView elevationLabel;
    public final TextView commentView;
    public final View optionRow;
    public final CheckBox beforeCheckBox;
    public final View buttonOk;
    public final View buttonNo;
    public long dirtyFlags;

    static {
        // Slots 1 to 8, one per id, and every one of them is kept in a field.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvWaypointLabel, 1);
        idToTag.put(R.id.tvCoordinate, 2);
        idToTag.put(R.id.tvElevation, 3);
        idToTag.put(R.id.tvComment, 4);
        idToTag.put(R.id.llOption, 5);
        idToTag.put(R.id.cbBefore, 6);
        idToTag.put(R.id.button_ok, 7);
        idToTag.put(R.id.button_cancel, 8);
    }

    public DialogDelTrackpointBinding(View root) {
        super(null, root, 0);
        // 9 is root slot 0 plus slots 1 to 8.
        Object[] views = DataBindingBase.mapBindings(root, 9, idToTag);
        this.waypointLabel = (TextView) views[1];
        this.coordinateLabel = (TextView) views[2];
        this.elevationLabel = (TextView) views[3];
        this.commentView = (TextView) views[4];
        this.optionRow = (View) views[5];
        this.beforeCheckBox = (CheckBox) views[6];
        this.buttonOk = (View) views[7];
        this.buttonNo = (View) views[8];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Until updateViews runs, hasPendingUpdates reports this first bind as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        synchronized (this) {
            // Nothing is bound, so a bind only zeroes the flags under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
