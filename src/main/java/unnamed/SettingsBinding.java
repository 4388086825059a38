/*
 * Finds the settings screen's toolbar, ad banner and fragment container once, by id, and holds
 * them in final fields. Construction maps ids to slots, marks the binding dirty and asks for a
 * rebind, and updateViews only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_settings: the toolbar, the fragment container and the banner. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class SettingsBinding extends DataBindingBase {
    /**
     * Maps a view id to its array slot for mapBindings; slot 0, the RelativeLayout root, has no
     * entry.
     */
    public static final SparseIntArray idToTag;
    public final Toolbar toolbar;
    public final AdView adView;
    public final FrameLayout settingsContainer;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.adView, 2);
        idToTag.put(R.id.settings_container, 3);
    }

    public SettingsBinding(View root) {
        super(null, root, 0);
        // Four slots: the root at 0 and the three mapped views at 1 to 3.
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.toolbar = (Toolbar) views[1];
        this.adView = (AdView) views[2];
        this.settingsContainer = (FrameLayout) views[3];
        // Set to -1 and then to 1 under the lock, so hasPendingUpdates is true until updateViews
        // sets 0.
        this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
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
