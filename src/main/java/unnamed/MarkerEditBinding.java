/*
 * Binding holder for a marker editing layout. The constructor maps the root view's tagged children
 * into an array once, casts each slot to its widget type, stores it in a public field, and then
 * marks the binding dirty and requests a rebind. sViewsWithIds decides which slot each view id
 * fills. mDirtyFlags, guarded by the instance lock, records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

public final class MarkerEditBinding extends DataBindingBase {

    /**
     * Maps each view id to its slot in the array from mapBindings; the 14 ids take slots 1 to 14,
     * and slot 0 is read as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ImageView buttonCancel;

    public final ImageButton buttonDelete;

    public final ImageButton buttonOk;

    public final ImageButton buttonCopy;

    public final TextView elevationText;

    public final ImageButton ibImageButton;

    public final TextView locationText;

    public final EditText markerDescription;

    public final EditText markerName;

    public final ImageButton photoButton;

    public final RecyclerView recyclerView;

    public final ImageButton saveCoordinateButton;

    public final ImageButton shareButton;

    public final TextView timeText;

    /**
     * Non-zero while a rebind is pending; outside the constructor it is only read and written
     * inside synchronized blocks on this binding.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button_cancel, 1);
        sViewsWithIds.put(R.id.marker_name, 2);
        sViewsWithIds.put(R.id.marker_desc, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.elevation, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.saveCoordinate, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.copy, 10);
        sViewsWithIds.put(R.id.photo, 11);
        sViewsWithIds.put(R.id.ibImage, 12);
        sViewsWithIds.put(R.id.button_del, 13);
        sViewsWithIds.put(R.id.button_ok, 14);
    }

    public MarkerEditBinding(View root) {
        super(null, root, 0);
        // The size 15 covers the root at slot 0 plus the highest id slot, 14; adding a view needs
        // a new mapping and a larger size.
        Object[] views = DataBindingBase.mapBindings(root, 15, sViewsWithIds);
        // Slots are cast by position, so each index must match sViewsWithIds (1 is button_cancel,
        // 13 button_del, 14 button_ok, and so on); a mismatch fails with ClassCastException or
        // binds the wrong view.
        ImageView imageView = (ImageView) views[1];
        ImageButton imageButton = (ImageButton) views[13];
        ImageButton imageButton2 = (ImageButton) views[14];
        ImageButton imageButton3 = (ImageButton) views[10];
        TextView textView = (TextView) views[6];
        ImageButton imageButton4 = (ImageButton) views[12];
        TextView textView2 = (TextView) views[5];
        EditText editText = (EditText) views[3];
        EditText editText2 = (EditText) views[2];
        ImageButton imageButton5 = (ImageButton) views[11];
        RecyclerView recyclerView = (RecyclerView) views[7];
        ImageButton imageButton6 = (ImageButton) views[8];
        ImageButton imageButton7 = (ImageButton) views[9];
        TextView textView3 = (TextView) views[4];
        this.buttonCancel = imageView;
        this.buttonDelete = imageButton;
        this.buttonOk = imageButton2;
        this.buttonCopy = imageButton3;
        this.elevationText = textView;
        this.ibImageButton = imageButton4;
        this.locationText = textView2;
        this.markerDescription = editText;
        this.markerName = editText2;
        this.photoButton = imageButton5;
        this.recyclerView = recyclerView;
        this.saveCoordinateButton = imageButton6;
        this.shareButton = imageButton7;
        this.timeText = textView3;
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true for the
            // requested bind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.DataBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 set early in the constructor.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // unnamed.DataBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 0 under the lock, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
