package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/fragment_compass: the compass rose (compassImage, turned by compassView's
 * heading), and the direction letters and degrees below it.
 */
public final class FragmentCompassBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView compassImage;
    public final CompassView compassView;
    public final LinearLayout directionContainer;
    public final LinearLayout degreeContainer;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.compassView, 1);
        idToTag.put(R.id.ivCompass, 2);
        idToTag.put(R.id.llDirection, 3);
        idToTag.put(R.id.llDegree, 4);
    }

    public FragmentCompassBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.compassView = (CompassView) views[1];
        this.compassImage = (ImageView) views[2];
        this.directionContainer = (LinearLayout) views[3];
        this.degreeContainer = (LinearLayout) views[4];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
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
