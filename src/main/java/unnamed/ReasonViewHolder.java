/*
 * Row holder for one removal reason; the constructor does not set binding, so it starts null.
 */
package unnamed;

import android.view.View;

public final class ReasonViewHolder extends ItemHolder {
    public ItemRemoveTrackReasonBinding binding;

    public ReasonViewHolder(View itemView) {
        super(itemView);
    }
}
