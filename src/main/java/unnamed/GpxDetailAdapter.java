/*
 * One adapter with two modes chosen by the constructor: context is null in marker mode and set in
 * step mode, and that alone picks the row layout. onBindViewHolder then tells the modes apart by
 * the binding's class, so each layout must inflate the binding its branch expects. refresh only
 * notifies, so items must be changed before it is called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.util.ArrayList;

/**
 * Built on a list it is the marker strip of the Google Earth tour: only each waypoint's
 * (TrackPoint) name, written across or, with "vertical_marker", down the row. Built on a context
 * it is the detail list of a loaded GPX's steps (TrackStep): name, time, elevation and distance.
 */
public final class GpxDetailAdapter extends RecyclerView.Adapter<GpxDetailAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * The row's generated binding; its class decides how onBindViewHolder fills the row.
         */
        public final DataBindingBase binding;

        public Holder(DataBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final ArrayList items;
    public final Context context;

    public GpxDetailAdapter(ArrayList items) {
        this.items = items;
        // A null context marks marker mode, which onCreateViewHolder checks first.
        this.context = null;
    }

    public GpxDetailAdapter(Context context) {
        // Step mode starts empty; rows appear once items is filled and refresh is called.
        this.items = new ArrayList();
        this.context = context;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (context != null) {
            layout = R.layout.track_detail_item;
        } else if (AppSession.preferences.getBoolean("vertical_marker", false)) {
            layout = R.layout.track_marker_item_vertical;
        } else {
            layout = R.layout.track_marker_item;
        }
        // attachToParent is false because RecyclerView adds the row view itself.
        DataBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Marker rows carry a BindingViewHolder binding, and each of their items must be a
        // TrackPoint.
        if (holder.binding instanceof BindingViewHolder) {
            ((BindingViewHolder) holder.binding).tvName.setText(((TrackPoint) items.get(position)).name);
            return;
        }
        // In step mode every item must be a TrackStep, else the cast throws.
        TrackStep step = (TrackStep) items.get(position);
        TrackDetailItemBinding row = (TrackDetailItemBinding) holder.binding;
        row.nameText.setText(step.getName());
        row.timeText.setText(step.getDateTime());
        // Elevation and distance share one line, two spaces apart, each formatted through the
        // context.
        row.infoText.setText(AppUtils.formatHeight(context, step.getElevation()) + "  "
                + AppUtils.formatDistance(context, step.getDistance()));
        // Detail rows built here never show the photo button.
        row.photoButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
