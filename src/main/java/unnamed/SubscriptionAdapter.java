package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The subscriptions on offer, one row each. A tap buys the row's product with the offer token of
 * its cell; mItemClickListener receives the purchase.
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public TaskDispatcher mItemClickListener;

    public SubscriptionAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        SubscriptionProduct product = (SubscriptionProduct) this.items.get(position);
        StringBuilder text = new StringBuilder(product.details.getName());
        StateCell offer = new StateCell();
        offer.value = "";
        // Each offer's first price is listed; a tap buys the last offer, as MultiTypeAdapter2's rows do.
        for (ProductOffer each : product.offers) {
            text.append('\n').append(each.pricing.phases.get(0).formattedPrice);
            offer.value = each.offerToken;
        }
        row.setText(text);
        row.setOnClickListener(new ClickHandler(this, position, offer));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
