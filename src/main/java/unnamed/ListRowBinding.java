/*
 * Ids map to array slots, typed fields keep slots 1 to 4, this binding is tagged on root, and one
 * rebind is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/list_row: one offline map file with its legend and delete buttons. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ListRowBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView mapName;
    public final TextView mapInfo;
    public final ImageView manualButton;
    public final ImageView deleteButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvMapName, 1);
        idToTag.put(R.id.tvMapInfo, 2);
        idToTag.put(R.id.ivManual, 3);
        idToTag.put(R.id.ivDelete, 4);
    }

    public ListRowBinding(View root) {
        super(null, root, 0);
        // Five slots: 0 is the root LinearLayout, then tvMapName, tvMapInfo, ivManual and ivDelete
        // at 1 to 4. LatLngCallback tells the last two apart by these ids.
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.mapName = (TextView) views[1];
        this.mapInfo = (TextView) views[2];
        this.manualButton = (ImageView) views[3];
        this.deleteButton = (ImageView) views[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingUpdates report work until
            // updateViews resets it to 0.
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
