/*
 * Binding for the compass layout. It maps seven views by id into slots 1 to 7, with slot 0 the
 * root, and keeps them in fields. There are no binding expressions. The dirty flag is set under
 * the object's lock before requestRebind, and it keeps hasPendingUpdates true until updateViews
 * zeroes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/fragment_compass: the compass rose (compassImage, turned by compassView's
 * heading), and the direction letters and the heading's digits below it.
 */
public final class FragmentCompassBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView compassImage;
    public final CompassView compassView;
    public final LinearLayout directionContainer;
    public final LinearLayout degreeContainer;
    public final ImageView hundredsDigit;
    public final ImageView tensDigit;
    public final ImageView onesDigit;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.compassView, 1);
        idToTag.put(R.id.ivCompass, 2);
        idToTag.put(R.id.llDirection, 3);
        idToTag.put(R.id.llDegree, 4);
        idToTag.put(R.id.ivHundredsDigit, 5);
        idToTag.put(R.id.ivTensDigit, 6);
        idToTag.put(R.id.ivOnesDigit, 7);
    }

    public FragmentCompassBinding(View root) {
        super(null, root, 0);
        // Eight slots: the root plus seven ids. compassView is slot 1 and compassImage slot 2,
        // following idToTag rather than the order in which the fields are declared.
        Object[] views = DataBindingBase.mapBindings(root, 8, idToTag);
        this.compassView = (CompassView) views[1];
        this.compassImage = (ImageView) views[2];
        this.directionContainer = (LinearLayout) views[3];
        this.degreeContainer = (LinearLayout) views[4];
        this.hundredsDigit = (ImageView) views[5];
        this.tensDigit = (ImageView) views[6];
        this.onesDigit = (ImageView) views[7];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 used during construction with the one bit a rebind clears.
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
