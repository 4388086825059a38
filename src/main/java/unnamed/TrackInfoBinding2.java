/*
 * Follows the same pattern as the other bindings: views are found by id into an eight-slot array,
 * the binding is stored as the root's tag, and a rebind is requested that only clears the flags.
 * setUndoEnabled is the one added behaviour, changing both whether the undo button works and how
 * it looks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/view_track_editing: the panel for editing the recorded track (its title, undo,
 * dropping the removed points, photos and the route check). It has no binding expressions, so a
 * rebind only clears the dirty flags.
 */
public final class TrackInfoBinding2 extends DataBindingBase {
    /**
     * Slot numbers index the array that mapBindings returns; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray idToTag;
    public long dirtyFlags;
    public final LinearLayout layout;
    public final TextView titleText;
    /**
     * The llEditing view, kept as a plain View.
     */
    public final View container;
    public final View undoButton;
    public final View deleteButton;
    public final View cameraButton;
    public final View galleryButton;
    public final View routeButton;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvEditingTitle, 1);
        idToTag.put(R.id.llEditing, 2);
        idToTag.put(R.id.ivUndo, 3);
        idToTag.put(R.id.ivDeleteRemoved, 4);
        idToTag.put(R.id.ivCamera, 5);
        idToTag.put(R.id.ivGallery, 6);
        idToTag.put(R.id.ivRoute, 7);
    }

    /** Undo is offered only while there is an edit to undo. */
    public void setUndoEnabled(boolean enabled) {
        this.undoButton.setEnabled(enabled);
        // A disabled button is drawn at 0.32 opacity so it looks greyed out; enabling it restores
        // full opacity.
        this.undoButton.setAlpha(enabled ? 1.0F : 0.32F);
    }

    public TrackInfoBinding2(View root) {
        super(null, root, 0);
        // 8 slots: the root plus the seven ids above.
        Object[] views = DataBindingBase.mapBindings(root, 8, idToTag);
        this.layout = (LinearLayout) views[0];
        this.titleText = (TextView) views[1];
        this.container = (View) views[2];
        this.undoButton = (View) views[3];
        this.deleteButton = (View) views[4];
        this.cameraButton = (View) views[5];
        this.galleryButton = (View) views[6];
        this.routeButton = (View) views[7];
        // -1 marks every flag dirty until the locked write below narrows it to one.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock because updateViews and hasPendingUpdates lock the same
            // object.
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
            // Any nonzero flag means a rebind is still due; after updateViews this returns false.
            return this.dirtyFlags != 0L;
        }
    }
}
