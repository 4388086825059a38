/*
 * Binds the offline map sources sheet. The constructor fills eight slots from the view tree, keeps
 * the title and six option views, registers itself on the root and schedules a rebind.
 * hasPendingUpdates reads the dirty flags under the same lock that updateViews uses to clear them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_map: the sources of offline maps; option one closes the sheet. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DialogMapBinding extends DataBindingBase {
    /**
     * Ids 1 to 7 match the slots read in the constructor. A new view needs a new id here, a larger
     * slot count in mapBindings and a matching cast.
     */
    public static final SparseIntArray idToTag;
    public final TextView titleText;
    /**
     * Only this option is a Button and the rest are TextViews, so each cast below must follow the
     * widget type in the layout.
     */
    public final Button optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final TextView optionFour;
    public final TextView optionFive;
    public final TextView optionSix;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvTitle, 1);
        idToTag.put(R.id.btnOptionOne, 2);
        idToTag.put(R.id.tvOptionTwo, 3);
        idToTag.put(R.id.tvOptionThree, 4);
        idToTag.put(R.id.tvOptionFour, 5);
        idToTag.put(R.id.tvOptionFive, 6);
        idToTag.put(R.id.tvOptionSix, 7);
    }

    public DialogMapBinding(View root) {
        super(null, root, 0);
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        Object[] views = DataBindingBase.mapBindings(root, 8, idToTag);
        this.titleText = (TextView) views[1];
        this.optionOne = (Button) views[2];
        this.optionTwo = (TextView) views[3];
        this.optionThree = (TextView) views[4];
        this.optionFour = (TextView) views[5];
        this.optionFive = (TextView) views[6];
        this.optionSix = (TextView) views[7];
        // Starts with every bit set, then is narrowed to 1 under the lock before the rebind is
        // requested.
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
