/*
 * Binding for a list row whose only mapped child is the tvName text view, which is passed to
 * BindingViewHolder along with the root. It has no bound variables, so executeBindings only clears
 * the dirty flag set during construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvivel.tracks.R;

public final class NameItemBinding extends BindingViewHolder {

    public static final SparseIntArray idToTag;

    static {
        idToTag = new SparseIntArray();
        // Slot 1 of the two-slot array from mapBindings; slot 0 is the root LinearLayout.
        idToTag.put(R.id.tvName, 1);
    }

    public long dirtyFlags;

    public NameItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, idToTag));
    }

    // receives the views mapped once by the public constructor
    private NameItemBinding(View view, Object[] temp) {
        super(view, (TextView) temp[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) temp[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one pending bit, so hasPendingBindings reports true until the first
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            result = (this.dirtyFlags == 0) ? false : true;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
