/*
 * Data-binding class for the track-name dialog. The constructor maps the layout's views by id,
 * tags the root with this binding and schedules one rebind. It binds no variables, so dirtyFlags
 * only records whether a rebind is pending, and updateViews just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_track_name: the name of a stopped track. */
public final class TrackNameDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final EditText nameInput;
    public final MaterialButton saveButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.etTrackName, 1);
        idToTag.put(R.id.btSaveName, 2);
    }

    public TrackNameDialogBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the root, and idToTag places etTrackName at 1 and btSaveName at 2; the array
        // size of 3 must cover the highest slot.
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.nameInput = (EditText) views[1];
        this.saveButton = (MaterialButton) views[2];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets this binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Set under the same lock that updateViews and hasPendingUpdates take, so a rebind on
        // another thread sees the pending flag.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        synchronized (this) {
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
