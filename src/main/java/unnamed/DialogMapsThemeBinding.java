/*
 * Binds the map theme list dialog, keeping its title, close icon and RecyclerView, plus the root
 * itself as c. Construction maps four slots, tags the root with this binding and requests a rebind
 * that only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_maps_theme: the list of offline map themes. c is the root view. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DialogMapsThemeBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView titleText;
    public final ImageView closeButton;
    public final RecyclerView themeList;
    /**
     * Same object as the constructor's root argument, taken directly rather than from the slot
     * array.
     */
    public final View c;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvTitle, 1);
        idToTag.put(R.id.ivClose, 2);
        idToTag.put(R.id.rvTheme, 3);
    }

    public DialogMapsThemeBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the root, and slots 1 to 3 are the ids in idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.titleText = (TextView) views[1];
        this.closeButton = (ImageView) views[2];
        this.themeList = (RecyclerView) views[3];
        this.c = root;
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first bind as pending until updateViews clears it.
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
