/*
 * Binds a theme list item. The constructor maps the root LinearLayout, an image and the name
 * TextView by id, gives the TextView to BindingViewHolder, tags the root with this binding and
 * requests a first rebind. executeBindings only clears dirtyFlags, so nothing is written to the
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvivel.tracks.R;

public final class ThemeItemBinding extends BindingViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.tvThemeName, 2);
    }

    public ThemeItemBinding(View root) {
        // Slot 0 is the layout root, 1 the thumbnail and 2 the theme name, matching sViewsWithIds;
        // 3 is the array size.
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private ThemeItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[2]);
        final ImageView thumbnail = (ImageView) bindings[1];
        final LinearLayout root2 = (LinearLayout) bindings[0];

        this.dirtyFlags = -1;

        root2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
