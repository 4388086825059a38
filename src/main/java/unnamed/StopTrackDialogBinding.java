/*
 * Finds the close icon and three buttons of the dialog once in the constructor and keeps them in
 * final fields; updates are tracked with a single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_stop_track: the choices when a recording is to be stopped. */
public final class StopTrackDialogBinding extends DataBindingBase {
    /**
     * Slots by view id: 1 close icon, 2 save, 3 discard, 4 continue; built once per class load.
     */
    public static final SparseIntArray idToTag;
    public final ImageView closeIcon;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivStopClose, 1);
        idToTag.put(R.id.btStopSave, 2);
        idToTag.put(R.id.btStopDiscard, 3);
        idToTag.put(R.id.btStopContinue, 4);
    }

    public StopTrackDialogBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.closeIcon = (ImageView) views[1];
        // By slot, primaryButton is btStopSave, secondaryButton btStopDiscard and tertiaryButton
        // btStopContinue.
        this.primaryButton = (MaterialButton) views[2];
        this.secondaryButton = (MaterialButton) views[3];
        this.tertiaryButton = (MaterialButton) views[4];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        // Lets code holding the root view get this binding back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until updateViews clears it; the lock matches the one hasPendingUpdates
            // reads under.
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
