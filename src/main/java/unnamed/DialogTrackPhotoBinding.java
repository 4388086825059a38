/*
 * Binds the screenshot sharing dialog and keeps its checkbox matched to
 * AppSession.getScreenshotShare(). The constructor fills six slots, keeps the button, checkbox and
 * cancel icon, tags the root with this binding, sets dirty bit 2 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock. When bit 2 was set, it reads
 * the session value and checks or unchecks the box. Here the root is a NestedScrollView, not a
 * LinearLayout.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class DialogTrackPhotoBinding extends DataBindingBase {
    /**
     * Maps view ids to slots in the views array. Slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Taken from slot 5, which viewIdIndexMap gives to btnActive.
     */
    public final MaterialButton btnActive;
    public final CheckBox checkBox;

    public final ImageView cancelIcon;
    public long mDirtyFlags;

    public DialogTrackPhotoBinding(View view) {
        super(null, view, 0);
        // Six slots are needed: indices up to 5 are read below, and they must agree with
        // viewIdIndexMap.
        Object[] views = DataBindingBase.mapBindings(view, 6, viewIdIndexMap);

        MaterialButton materialButton = (MaterialButton) views[5];
        CheckBox checkBox = (CheckBox) views[1];
        ImageView imageView = (ImageView) views[3];
        LinearLayout linearLayout = (LinearLayout) views[2];
        TextView textView = (TextView) views[4];

        this.btnActive = materialButton;
        this.checkBox = checkBox;
        this.cancelIcon = imageView;
        // -1 sets every bit. It is then replaced under the lock by bit 2 alone, before the rebind
        // is requested.
        this.mDirtyFlags = -1L;
        // The checkbox's own tag is cleared, just like the root's tag below.
        checkBox.setTag(null);

        ((NestedScrollView) views[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a bit set by another thread after
        // this point starts a new pass instead of being lost.
        long dirtyFlags;
        // Stays false unless bit 2 is set and the session returns true, so an unchecked box is the
        // outcome otherwise.
        boolean screenshotShare = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 makes the checkbox follow AppSession.getScreenshotShare() on each rebind. Bits 4
        // and 8 are set only on the local copy.
        if ((dirtyFlags & 2) != 0) {
            if (AppSession.getScreenshotShare()) {
                screenshotShare = true;
            }
            if ((dirtyFlags & 2) != 0) {
                if (screenshotShare) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: when getScreenshotShare() returns true, screenshotShare becomes true and
            // the box is checked; when it returns false, the box is unchecked. A pass without bit
            // 2 leaves the box untouched.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, screenshotShare);
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        // Updates are pending while any dirty bit is still set.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        // Every slot listed here must be below the size of 6 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.mLinearLayout, 2);
        viewIdIndexMap.put(R.id.ivCancel, 3);
        viewIdIndexMap.put(R.id.tvScreenShotDescription, 4);
        viewIdIndexMap.put(R.id.btnActive, 5);
    }
}
