/*
 * The constructor finds the spinner and the message text, tags the root with this binding and asks
 * for one pass. updateViews just clears dirtyFlags, and hasPendingUpdates reports whether that
 * pass is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/activity_view: a spinner while a file from another app is read. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ActivityViewBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.progressBar, 1);
        idToTag.put(R.id.tvMessage, 2);
    }

    public ActivityViewBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.progressBar = (ProgressBar) views[1];
        this.messageText = (TextView) views[2];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass as due until updateViews clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        synchronized (this) {
            // This is cleared under the same lock that hasPendingUpdates reads, so the two never
            // see a half-written long.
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
