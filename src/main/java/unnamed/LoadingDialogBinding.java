/*
 * The constructor maps progressBar and tvLoadingMessage to slots 1 and 2, keeps the message view,
 * tags this binding on root and asks for a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_loading: a spinner with a message. messageView is the same view as messageText. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class LoadingDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView messageText;
    public final TextView messageView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.progressBar, 1);
        idToTag.put(R.id.tvLoadingMessage, 2);
    }

    public LoadingDialogBinding(View root) {
        super(null, root, 0);
        // Three slots: index 0 is the root LinearLayout, 1 is progressBar and 2 is
        // tvLoadingMessage; only index 2 is kept in a field.
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.messageText = (TextView) views[2];
        this.messageView = this.messageText;
        // Set to -1 during setup and then to 1 under the lock, so hasPendingUpdates is true until
        // updateViews clears it.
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
