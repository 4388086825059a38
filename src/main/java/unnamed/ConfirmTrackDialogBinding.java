/*
 * Maps the dialog layout's views by id into typed fields once, in the constructor, and holds no
 * bound variables. dirtyFlags is non-zero while a rebind is pending. The constructor sets it and
 * requests a rebind, updateViews clears it, and hasPendingUpdates reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_confirm_track: the warning distances and the choice to continue the last recording or start a new one. */
public final class ConfirmTrackDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView closeIcon;
    public final Spinner trackSpinner;
    public final Spinner markerSpinner;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, and
        // the array has 6 slots.
        idToTag.put(R.id.ivConfirmClose, 1);
        idToTag.put(R.id.spTrackDistance, 2);
        idToTag.put(R.id.spMarkerDistance, 3);
        idToTag.put(R.id.btContinueTrack, 4);
        idToTag.put(R.id.btNewTrack, 5);
    }

    public ConfirmTrackDialogBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 6, idToTag);
        this.closeIcon = (ImageView) views[1];
        this.trackSpinner = (Spinner) views[2];
        this.markerSpinner = (Spinner) views[3];
        this.primaryButton = (MaterialButton) views[4];
        this.secondaryButton = (MaterialButton) views[5];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Every access to dirtyFlags locks on the binding, so the flag is set, read and cleared as
        // single steps.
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
