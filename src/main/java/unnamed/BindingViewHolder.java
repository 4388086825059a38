/*
 * Binding base that stores the name view its subclasses find.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Binding of a layout whose one bound view is a name TextView (track_marker_item). */
public abstract class BindingViewHolder extends DataBindingBase {

    public final TextView tvName;

    public BindingViewHolder(View root, TextView tvName) {
        // tvName comes from the subclass rather than being looked up here.
        super(null, root, 0);
        this.tvName = tvName;
    }
}
