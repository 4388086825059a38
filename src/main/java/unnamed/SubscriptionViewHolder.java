/*
 * binding is null after construction until someone assigns it.
 */
package unnamed;

import android.view.View;

public final class SubscriptionViewHolder extends ItemHolder {
    public ItemSubscriptionBinding binding;

    public SubscriptionViewHolder(View itemView) {
        super(itemView);
    }
}
