/*
 * Looks up the dialog's four views by id once, through mapBindings over the root, and keeps them
 * as fields. Nothing is bound from data, so an update only clears the dirty flags.
 * setScreenshotItem turns a stored choice into a check on one of two radio buttons.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_screenshot: what a screenshot of the map shows, and whether it is shared. */
public final class ScreenshotDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView closeButton;
    public final RadioGroup itemGroup;
    public final CheckBox optionCheckBox;
    public final MaterialButton saveButton;
    public long dirtyFlags;

    static {
        // The numbers are slots in the array that mapBindings returns. Slot 0 is not listed; the
        // constructor treats it as a View and clears its tag.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivScreenshotClose, 1);
        idToTag.put(R.id.rgScreenshotItem, 2);
        idToTag.put(R.id.cbScreenshotShare, 3);
        idToTag.put(R.id.btScreenshotSave, 4);
    }

    public ScreenshotDialogBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.closeButton = (ImageView) views[1];
        this.itemGroup = (RadioGroup) views[2];
        this.optionCheckBox = (CheckBox) views[3];
        this.saveButton = (MaterialButton) views[4];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One dirty bit is set before requestRebind. updateViews clears it, after which
            // hasPendingUpdates reports false.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Checks the radio button of the stored choice (0 the map alone, 1 with the position footer). */
    public void setScreenshotItem(int item) {
        // Any value other than 1, including 0 or an unknown number, checks the map-only button.
        this.itemGroup.check(item == 1 ? R.id.rbScreenshotFooter : R.id.rbScreenshotMap);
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
