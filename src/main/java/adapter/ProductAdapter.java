/*
 * Shows subscription products as rows of price, period and a fixed description, and turns a tap
 * into a call on the listener. The adapter reads the list given to its constructor on every bind,
 * so changes the caller makes show once it notifies. Only the first offer of each product and that
 * offer's first pricing phase are used.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.dorvivel.tracks.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemSubscriptionBinding;
import unnamed.SubscriptionViewHolder;

/**
 * Lists subscription products, each with the price and period of its first offer; a tap hands
 * the product's position and that offer's token to the listener.
 */
public final class ProductAdapter extends RecyclerView.Adapter<SubscriptionViewHolder> {
    /** Told which offer of which product was picked. */
    public interface OfferSelectListener {
        void onOfferSelected(int productPosition, String offerToken);
    }

    private final Context context;
    private final ArrayList<ProductDetails> products;
    /**
     * Read when the row is tapped, so a listener set after binding is still called; while it is
     * null, taps do nothing.
     */
    private OfferSelectListener listener;

    public ProductAdapter(Context context, ArrayList<ProductDetails> products) {
        this.context = context;
        this.products = products;
    }

    public void setOfferSelectListener(OfferSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSubscriptionBinding binding = (ItemSubscriptionBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_subscription, parent, false);
        SubscriptionViewHolder holder = new SubscriptionViewHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(SubscriptionViewHolder holder, final int position) {
        List<ProductDetails.SubscriptionOfferDetails> offers = products.get(position).getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return;
        }
        // Only index 0 is read, so a product with several offers always shows and sells its first.
        final ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
        ProductDetails.PricingPhase phase = offer.getPricingPhases().getPricingPhaseList().get(0);
        int period;
        // Billing periods are ISO 8601 durations: "P1W" gets the week label, "P1M" the month
        // label, and every other value the year label. For example, "€4.99" with "P1M" shows
        // "€4.99/" followed by the month string.
        switch (phase.getBillingPeriod()) {
            case "P1W":
                period = R.string.subscription_week;
                break;
            case "P1M":
                period = R.string.subscription_month;
                break;
            default:
                period = R.string.subscription_year;
                break;
        }
        holder.binding.price.setText(phase.getFormattedPrice() + "/" + context.getString(period));
        holder.binding.description.setText(context.getString(R.string.subscription_description));
        // position is the one this bind received and offer the one read above; both stay fixed in
        // the click handler until the row is bound again.
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOfferSelected(position, offer.getOfferToken());
                }
            }
        });
    }
}
