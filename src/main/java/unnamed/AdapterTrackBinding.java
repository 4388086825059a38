/*
 * The constructor finds the row's check box, order text, type icon, name, color name and color
 * swatch, tags the root with this binding and asks for one pass. updateViews only clears
 * dirtyFlags, and hasPendingUpdates reports whether that pass is still due. Both of them take this
 * object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/adapter_track: one stored track of My tracks. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class AdapterTrackBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final CheckBox checkBox;
    public final TextView orderText;
    public final ImageView typeIcon;
    public final TextView nameText;
    public final TextView colorName;
    public final View colorView;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // layout.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.cbTrack, 1);
        idToTag.put(R.id.tvOrder, 2);
        idToTag.put(R.id.ivTrackType, 3);
        idToTag.put(R.id.tvTrackName, 4);
        idToTag.put(R.id.tvTrackColor, 5);
        idToTag.put(R.id.vTrackColor, 6);
    }

    public AdapterTrackBinding(View root) {
        super(null, root, 0);
        // There are seven slots: the root and the six ids above.
        Object[] views = DataBindingBase.mapBindings(root, 7, idToTag);
        this.checkBox = (CheckBox) views[1];
        this.orderText = (TextView) views[2];
        this.typeIcon = (ImageView) views[3];
        this.nameText = (TextView) views[4];
        this.colorName = (TextView) views[5];
        this.colorView = (View) views[6];
        // All bits are set while the fields are filled in, then narrowed to bit 1 under the lock
        // below.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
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
