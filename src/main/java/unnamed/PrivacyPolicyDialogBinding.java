/*
 * Data-binding class for the privacy dialog, with no bound variables. The constructor collects the
 * four views, registers the binding on the root, marks it dirty and asks for a rebind. updateViews
 * only clears the flags, because there is nothing to write into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_privacy_policy: the privacy notice to accept before the app asks for permissions. */
public final class PrivacyPolicyDialogBinding extends DataBindingBase {
    /**
     * Maps each view id to the array slot that mapBindings fills for it. Slot 0 is not in this
     * table and is read separately as a View.
     */
    public static final SparseIntArray idToTag;
    public final TextView titleView;
    public final TextView messageView;
    public final MaterialButton declineButton;
    public final MaterialButton acceptButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.textViewTitle, 1);
        idToTag.put(R.id.textViewMessage, 2);
        idToTag.put(R.id.btDecline, 3);
        idToTag.put(R.id.btAccept, 4);
    }

    public PrivacyPolicyDialogBinding(View root) {
        super(null, root, 0);
        // 5 is the slot count: slots 1 to 4 hold the tagged views.
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.titleView = (TextView) views[1];
        this.messageView = (TextView) views[2];
        this.declineButton = (MaterialButton) views[3];
        this.acceptButton = (MaterialButton) views[4];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that hasPendingUpdates and updateViews use to
        // read and clear it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole update.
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
