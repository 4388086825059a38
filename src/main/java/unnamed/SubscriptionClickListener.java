package unnamed;

import android.view.View;

/**
 * A tap on a subscription offer: the adapter's selection listener gets the product position and
 * the offer token to buy.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;
    public final int position;
    public final String[] offerToken;

    public SubscriptionClickListener(MultiTypeAdapter2 adapter, int position, String[] offerToken) {
        this.adapter = adapter;
        this.position = position;
        this.offerToken = offerToken;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selected != null) {
            adapter.selected.onOfferSelected(position, offerToken[0]);
        }
    }
}
