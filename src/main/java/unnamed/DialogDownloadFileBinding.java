/*
 * The public constructor runs mapBindings with five slots and hands the array to the private one.
 * The private constructor clears the root's tag and stores the binding on the root. It then sets
 * flag 1 and requests a rebind; executeBindings only clears the flags, since nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.R;

public final class DialogDownloadFileBinding extends DataBindingBase {
    /**
     * Filled by the static block at the end of the class; static initializers run in text order,
     * so the map is complete before any constructor uses it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public DialogDownloadFileBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 5, sViewsWithIds));
    }

    private DialogDownloadFileBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        final MaterialButton cancelDownloadButton = (MaterialButton) mapBindings[3];
        final MaterialButton delButton = (MaterialButton) mapBindings[2];
        final MaterialButton downloadButton = (MaterialButton) mapBindings[4];
        final TextView fileWarningTextView = (TextView) mapBindings[1];
        ((LinearLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Zeroed under the same lock that hasPendingBindings reads under.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set at construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds.put(R.id.file_warning, 1);
        sViewsWithIds.put(R.id.button_del, 2);
        sViewsWithIds.put(R.id.button_cancel_download, 3);
        sViewsWithIds.put(R.id.button_download, 4);
    }
}
