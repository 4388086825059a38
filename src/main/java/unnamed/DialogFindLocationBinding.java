/*
 * Maps the find-location dialog's group, its decimal and DMS input layouts, the close icon and the
 * convert and go buttons from one mapBindings pass. The constructor clears the root's tag,
 * attaches itself to the root and forces one bind that only zeroes the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_find_location: a position typed as decimal degrees or as degrees,
 * minutes and seconds (radioGroup picks which; toggleView and coordinateSystemGroup are the same
 * group), the position it gives, and close, convert and go buttons.
 */
public final class DialogFindLocationBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final RadioGroup radioGroup;
    public final RadioGroup coordinateSystemGroup;
    public final RadioGroup toggleView;
    public final View decimalLayout;
    public final View dmsLayout;
    public final ImageView imageView;
    public final View cancelButton;
    public final View confirmButton;
    public long dirtyFlags;

    static {
        // Slots: 1 group, 2 decimal layout, 3 DMS layout, 4 close icon, 5 convert, 6 go.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.rgCoordinateSystem, 1);
        idToTag.put(R.id.llDecimal, 2);
        idToTag.put(R.id.llDms, 3);
        idToTag.put(R.id.ivClose, 4);
        idToTag.put(R.id.btConvert, 5);
        idToTag.put(R.id.btGo, 6);
    }

    public DialogFindLocationBinding(View root) {
        super(null, root, 0);
        // 7 is the root slot plus the six ids.
        Object[] views = DataBindingBase.mapBindings(root, 7, idToTag);
        this.radioGroup = (RadioGroup) views[1];
        // All three group fields point to one object, so a check-change listener set through one
        // replaces one set through another.
        this.coordinateSystemGroup = this.radioGroup;
        this.toggleView = this.radioGroup;
        this.decimalLayout = (View) views[2];
        this.dmsLayout = (View) views[3];
        this.imageView = (ImageView) views[4];
        // cancelButton holds btConvert and confirmButton holds btGo; the close icon is imageView.
        this.cancelButton = (View) views[5];
        this.confirmButton = (View) views[6];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
