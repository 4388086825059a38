/*
 * Binds a track's options sheet. The title text, cancel icon and options RecyclerView are looked
 * up by id when the binding is built. The constructor registers the binding on the root and
 * requests a rebind; updateViews then zeroes the dirty flags, so hasPendingUpdates turns false.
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
 * Binding of layout/dialog_my_tracks: the options sheet of one track. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DialogMyTracksBinding extends DataBindingBase {
    /**
     * Tags 1 to 3 must match the casts below; for example, the ImageView cast at slot 2 fails if
     * ivCancel is another widget type.
     */
    public static final SparseIntArray idToTag;
    public final TextView title;
    public final ImageView cancelButton;
    public final RecyclerView recyclerView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvTitle, 1);
        idToTag.put(R.id.ivCancel, 2);
        idToTag.put(R.id.rvTrackOptions, 3);
    }

    public DialogMyTracksBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.title = (TextView) views[1];
        this.cancelButton = (ImageView) views[2];
        this.recyclerView = (RecyclerView) views[3];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Lets code that holds only the root view get back to this binding.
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
