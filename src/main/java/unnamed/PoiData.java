/*
 * An adapter that shows POI search results. The caller fills items and sets poiItem. Each bind
 * writes the name and category text, then asks the elevation source for the point. A click looks
 * the result up by the holder's current position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.PoiActivity;
import com.dorvivel.tracks.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Rows of the POI results page: name, categories and, where the elevation data covers the point,
 * its elevation. A tap hands the result to poiItem.
 */
public final class PoiData extends RecyclerView.Adapter<PoiData.Holder> {

    /** Told which result was tapped. */
    public interface OnPoiClickListener {
        void onPoiClick(PoiResult result);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemRecyclerViewRowPoiBinding binding;

        public Holder(ItemRecyclerViewRowPoiBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final PoiActivity activity;
    public final RouteClient elevations;
    public final ArrayList items = new ArrayList();
    public OnPoiClickListener poiItem;

    public PoiData(PoiActivity activity, RouteClient elevations) {
        this.activity = activity;
        this.elevations = elevations;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclerViewRowPoiBinding binding = (ItemRecyclerViewRowPoiBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_recycler_view_row_poi, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PoiResult result = (PoiResult) items.get(position);
        ItemRecyclerViewRowPoiBinding binding = holder.binding;
        binding.nameText.setText(result.getName());
        binding.categoryText.setText(result.getCategoryText());
        double elevation;
        try {
            // The lookup runs on each bind. An IOException is treated the same as no data.
            elevation = elevations.elevationAt(result.getLatitude(), result.getLongitude());
        } catch (IOException e) {
            elevation = RouteClient.VOID;
        }
        // Both branches set visibility, because holders are recycled. A row hidden for one point
        // must be shown again for the next point that has an elevation.
        if (elevation == RouteClient.VOID) {
            binding.elevationText.setVisibility(View.GONE);
        } else {
            binding.elevationText.setVisibility(View.VISIBLE);
            // Math.round gives a whole number, so for example 512.6 is shown as 513.
            binding.elevationText.setText(activity.getString(R.string.poi_elevation_format, Math.round(elevation)));
        }
        binding.root.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, so the row still maps
            // to the right item after items move. NO_POSITION, meaning the row is no longer in the
            // adapter, is ignored, and so is a missing poiItem.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && poiItem != null) {
                poiItem.onPoiClick((PoiResult) items.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
