/*
 * Binds a layout holding a list and an empty-state text, and picks which of the two is shown from
 * the expanded field. setExpanded stores the value, sets dirty bit 1, calls notifyChanged and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock and applies
 * visibility when bit 1 or bit 2 is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

public final class RecyclerBinding extends DataBindingBase {

    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public long dirtyFlags;
    public boolean expanded;

    public RecyclerBinding(View root) {
        super(null, root, 0);
        this.dirtyFlags = -1L;
        // Three slots and no id map: slot 0 is the root LinearLayout, slot 1 the RecyclerView and
        // slot 2 the empty text.
        Object[] temp = DataBindingBase.mapBindings(root, 3, null);
        RecyclerView recyclerView1 = (RecyclerView) temp[1];
        this.recyclerView = recyclerView1;

        this.emptyText = (TextView) temp[2];
        this.emptyText.setTag(null);

        LinearLayout local = (LinearLayout) temp[0];
        local.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first bind, so the first executeBindings applies visibility while
            // expanded is still false.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public final void setExpanded(boolean expand) {
        this.expanded = expand;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChanged();
        this.requestRebind();
    }

    //emptyText,recyclerView
    @Override
    public final void executeBindings() {
        long dirty;
        int i0;
        int i1;
        long i2;
        boolean flag;
        int i4;
        long l = 0L;
        i4 = 8;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        flag = this.expanded;
        i2 = dirty & 3L;
        if ((i2 == 0)) {
            i2 = dirty;
            i1 = 0;
            i0 = 0;
        } else {
            if (i2 == l) {
                i2 = dirty;
            } else {
                long[] temp = new long[1];
                // Bits 40 and 20 go only into the local copy and are not read afterwards.
                temp[0] = (flag ? 40L : 20L);
                i2 = (dirty | (temp[0]));
            }
            // With expanded true, the text gets 0 (View.VISIBLE) and the list gets 8 (View.GONE);
            // with false it is the reverse, so the list shows after the first bind.
            i1 = (flag ? 0 : i4);
            i0 = (flag ? i4 : 0);
        }
        if (((i2 & 3) != 0)) {
            this.emptyText.setVisibility(i1);
            this.recyclerView.setVisibility(i0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            result = (this.dirtyFlags == 0) ? false : true;
        }
        return result;
    }
}
