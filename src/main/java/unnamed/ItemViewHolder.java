/*
 * Wraps a row view by passing it to Layout2 and exposes a mutable binding field.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends Layout2 {
    public ItemBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
