/*
 * Backs a recycler list whose layout, holder type and binding all depend on kind, which the chosen
 * constructor fixes. getItemCount, onCreateViewHolder and onBindViewHolder each switch on kind.
 * Reasons are shown as radio buttons with the first one preselected, subscription products show a
 * price and billing period, and track photos are loaded through Glide. The fields source, data and
 * extra change meaning with kind, so each branch casts them to its own types, and a mismatch fails
 * with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.TrackPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

// One adapter for three lists, chosen by kind: removal reasons (0), subscriptions (1), track photos (2).
public final class MultiTypeAdapter2 extends AdapterBase {
    /**
     * Set only by the constructors: 0 for a reason array, 1 for a MainActivity and list, 2 for a
     * photo activity; each switch sends any value other than 0 or 1 to the photo branch.
     */
    public final int kind;
    /**
     * Kind 0: the reason strings; kind 1: the MainActivity that supplies text resources; kind 2:
     * the TrackPhotoActivity whose destroyed state gates image loads.
     */
    public final Object source;
    /**
     * Kind 1: a list of SubscriptionProduct; kind 2: a list of TrackPhoto; stays null for kind 0,
     * which counts its items from source instead.
     */
    public Object data;
    /**
     * Kind 0: set to the first reason's RadioButton when position 0 is bound; kind 2: the
     * PhotoClickListener passed to the constructor.
     */
    public Object extra;
    /** Kind 0: told the position of the checked reason. */
    public Object listener;
    /** Kind 1: the sheet's purchase of a tapped offer (ClickHandler kind 2 reads it). */
    public Object selected;

    /**
     * Builds the subscription list (kind 1); data must hold SubscriptionProduct items.
     */
    public MultiTypeAdapter2(MainActivity source, ArrayList data) {
        super();
        kind = 1;
        this.source = source;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                // Kind 0 counts the reason array, and the other kinds count data, so a kind-0
                // adapter never touches its null data.
                return ((String[]) source).length;
            case 1:
                return ((List) data).size();
            default:
                return ((ArrayList) data).size();
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    ItemRemoveTrackReasonBinding binding = ((ReasonViewHolder) holder).binding;
                    String reason = ((String[]) source)[position];
                    // The first reason is checked by default each time it is bound, and the
                    // listener is told position 0, so a selection exists before any tap.
                    if (position == 0) {
                        binding.reasonButton.setChecked(true);
                        RadioButton reasonButton = binding.reasonButton;
                        extra = reasonButton;
                        InfoWindowHolder listener = (InfoWindowHolder) this.listener;
                        // listener must be assigned before position 0 is bound; if it is null,
                        // Kotlin's uninitialized-property exception for onItemClickListener is
                        // thrown.
                        if (listener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                            throw null;
                        }
                        listener.onItemClick(position);
                    }
                    binding.reasonButton.setText(reason);
                    // A new listener carrying the current position is set on every bind, because
                    // recycled holders move between positions.
                    binding.reasonButton.setOnCheckedChangeListener(new ReasonCheckedListener(this, position));
                    return;
                }
            case 1:
                {
                    SubscriptionViewHolder viewHolder = (SubscriptionViewHolder) holder;
                    Context context = (MainActivity) source;
                    ItemSubscriptionBinding binding = viewHolder.binding;
                    SubscriptionProduct product = (SubscriptionProduct) ((List) this.data).get(position);
                    // A mutable cell, so the click handler built after the loop sees the token
                    // chosen inside it.
                    StateCell offerToken = new StateCell();
                    offerToken.value = "";
                    ArrayList offers = product.offers;
                    int size = offers.size();
                    int i = 0;
                    // Every pass overwrites the token and the price text, so the last offer's
                    // values are the ones kept; with no offers the cell keeps its initial value
                    // and the text is left as it was.
                    while (i < size) {
                        Object o = offers.get(i);
                        i++;
                        ProductOffer offer = (ProductOffer) o;
                        PricePhaseList pricing = offer.pricing;
                        ArrayList phases = pricing.phases;
                        // Each offer needs at least one pricing phase; only the first phase
                        // supplies the price and billing period.
                        String firstPrice = ((PricePhase) phases.get(0)).formattedPrice;
                        firstPrice.substring(0, 1);
                        String price = ((PricePhase) phases.get(0)).formattedPrice;
                        String billingPeriod = ((PricePhase) phases.get(0)).billingPeriod;
                        offerToken.value = offer.offerToken;
                        TextView priceView = binding.price;
                        // The period text starts as the year string; a chain of hash and equality
                        // tests on billingPeriod can replace it with the week or month string.
                        String period = context.getString(R.string.subscription_year);
                        int hashCode = billingPeriod.hashCode();
                        if (hashCode != 78476) {
                            if (hashCode != 78486) {
                                if (hashCode == 78488 && billingPeriod.equals("")) {
                                    period = context.getString(R.string.subscription_year);
                                }
                            } else if (billingPeriod.equals("")) {
                                period = context.getString(R.string.subscription_week);
                            }
                        } else if (billingPeriod.equals("")) {
                            period = context.getString(R.string.subscription_month);
                        }
                        // Shown as price, a slash, then the period text.
                        priceView.setText(price + "/" + period);
                        binding.description.setText(context.getString(R.string.subscription_description));
                    }
                    // The click handler gets this adapter, the position and the token cell.
                    binding.itemLayout.setOnClickListener(new ClickHandler(this, position, offerToken));
                    return;
                }
            default:
                {
                    TrackPhotoViewHolder viewHolder = (TrackPhotoViewHolder) holder;
                    Activity activity = (TrackPhotoActivity) source;
                    TrackPhotoItemBinding binding = viewHolder.binding;
                    TrackPhoto photo = (TrackPhoto) ((ArrayList) this.data).get(position);
                    // The title is the last path segment: "/sdcard/DCIM/a.jpg" splits to a final
                    // part "a.jpg".
                    String[] parts = photo.getPath().split("/");
                    View itemView = viewHolder.itemView;
                    // A builder with a size multiplier of 0.33, passed as the thumbnail of both
                    // loads below.
                    RequestBuilder options = Glide.with(itemView.getContext()).as(Drawable.class).sizeMultiplier(0.33F);
                    RequestBuilder thumbnail = options;
                    if (Build.VERSION.SDK_INT < 29 && photo.getPath().indexOf("content://") != 0) {
                        // Skipped once the activity is destroyed, so no Glide load is started for
                        // it.
                        if (!activity.isDestroyed()) {
                            Glide.with(itemView.getContext()).load("file://" + photo.getPath()).thumbnail(thumbnail).into(binding.photo);
                        }
                    } else {
                        String path = AppUtils.getFilePath(activity, Uri.parse(photo.getPath()));
                        // A path that cannot be resolved leaves the image unloaded, but the title
                        // and click listener are still set.
                        if (path != null && !activity.isDestroyed()) {
                            Glide.with(itemView.getContext()).load(Uri.fromFile(new File(path))).thumbnail(thumbnail).into(binding.photo);
                        }
                    }
                    binding.title.setText(parts[parts.length - 1]);
                    // The click listener is built with this adapter and the bound photo.
                    binding.photo.setOnClickListener(new IndexedClickListener(4, this, photo));
                    return;
                }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (kind) {
            case 0:
                {
                    // Each branch inflates its own layout with attachToParent false, leaving
                    // attachment to the list, and stores the binding in the holder for
                    // onBindViewHolder.
                    LayoutInflater inflater = LayoutInflater.from(group.getContext());
                    ItemRemoveTrackReasonBinding binding = (ItemRemoveTrackReasonBinding) DataBindingUtil.inflate(inflater, R.layout.item_remove_track_reason, group, false);
                    ReasonViewHolder holder = new ReasonViewHolder(binding.root);
                    holder.binding = binding;
                    return holder;
                }
            case 1:
                {
                    LayoutInflater inflater = LayoutInflater.from(group.getContext());
                    ItemSubscriptionBinding binding = (ItemSubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_subscription, group, false);
                    SubscriptionViewHolder holder = new SubscriptionViewHolder(binding.root);
                    holder.binding = binding;
                    return holder;
                }
            default:
                {
                    LayoutInflater inflater = LayoutInflater.from(group.getContext());
                    TrackPhotoItemBinding binding = (TrackPhotoItemBinding) DataBindingUtil.inflate(inflater, R.layout.track_photo_item, group, false);
                    TrackPhotoViewHolder holder = new TrackPhotoViewHolder(binding.root);
                    holder.binding = binding;
                    return holder;
                }
        }
    }

    /**
     * Builds the reason list (kind 0); listener is not set here and must be assigned before
     * binding.
     */
    public MultiTypeAdapter2(String[] source) {
        super();
        kind = 0;
        this.source = source;
    }

    /**
     * Builds the photo list (kind 2); the photo click listener is kept in extra.
     */
    public MultiTypeAdapter2(TrackPhotoActivity source, ArrayList data, PhotoClickListener listener) {
        super();
        kind = 2;
        this.source = source;
        this.data = data;
        this.extra = listener;
    }
}
