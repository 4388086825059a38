/*
 * Whether context is null decides the mode for every call. It picks the row layout, the binding
 * class each holder is cast to, and the type of item read from items, so items must hold only
 * TrackRecords in one mode and only TrackSteps in the other. Row listeners read the holder's
 * current adapter position at tap time rather than the bound position, so a tap still reaches the
 * right item after rows move.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

import java.util.ArrayList;

/**
 * A list of tracks or of a track's steps.
 * Built without arguments it is the My tracks list: one TrackRecord per row with its type, name
 * and colour; while rows are being picked (a record's isVisible) each shows a tick box, and a
 * ticked row shows its pick order. Taps and long taps go to itemListener (an ItemListener).
 * Built on a context and a list it shows TrackSteps: name, time, elevation and distance, with a
 * photo button for a waypoint that has photos (opened through listener); a tap on a row goes to
 * itemListener when that is a TrackSelectListener.
 */
public final class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.Holder> {

    /** Told about taps on a My tracks row. */
    public interface ItemListener {
        void onTrackClick(int position);

        void onTrackLongClick(int position);
    }

    /** Told which step was tapped. */
    public interface TrackSelectListener {
        void onSelectTrack(int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * Typed as the base class; each bind method casts it to the binding that its mode
         * inflated.
         */
        public final DataBindingBase binding;

        public Holder(DataBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * A raw list: the no-argument constructor starts it empty, and the other constructor replaces
     * it with the caller's list, which is then shared.
     */
    public ArrayList items = new ArrayList();
    /** 1 while the list is browsed; set back to 1 when picking ends. */
    public int selectionMode;
    /** How many rows are ticked; a newly ticked row gets the next order. */
    public int selectedCount;
    /**
     * Typed as Object so it can hold either listener interface; taps are dropped when it
     * implements neither.
     */
    public Object itemListener;
    /**
     * May stay null, and the photo button then does nothing.
     */
    public PhotoOpener listener;
    private final Context context;

    public TrackAdapter() {
        this.context = null;
    }

    public TrackAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Redraws every row, so call it after any change to items or to a record's checked or order
     * state.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row in one adapter uses the same layout.
        int layout = context == null ? R.layout.adapter_track : R.layout.track_detail_item;
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        DataBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (context == null) {
            bindTrack(holder, (TrackRecord) items.get(position), position);
        } else {
            bindStep(holder, (TrackStep) items.get(position));
        }
    }

    private void bindTrack(Holder holder, TrackRecord track, int position) {
        AdapterTrackBinding row = (AdapterTrackBinding) holder.binding;
        Context viewContext = row.root.getContext();
        row.nameText.setText(track.getTrackName());
        row.colorName.setText(track.getTrackColor());
        int type = track.getTrackType();
        // Type 1 shows the plan icon, 2 the coordinates icon, and any other value, 0 included, the
        // recording icon.
        row.typeIcon.setImageResource(type == 1 ? R.drawable.ic_track_plan
                : type == 2 ? R.drawable.ic_track_coordinates : R.drawable.ic_track_record);
        String[] names = viewContext.getResources().getStringArray(R.array.trackColorName);
        String[] hexes = viewContext.getResources().getStringArray(R.array.trackColorHex);
        // The colour name is looked up in trackColorName and the hex at the same index in
        // trackColorHex is used, so the two arrays must stay in step.
        int colorIndex = ArrayUtils.indexOf(track.getTrackColor(), names);
        // An unknown name gives a transparent swatch instead of a colour.
        row.colorView.setBackgroundColor(colorIndex == -1 ? Color.TRANSPARENT : Color.parseColor(hexes[colorIndex]));
        row.checkBox.setVisibility(track.isVisible() ? View.VISIBLE : View.GONE);
        row.checkBox.setChecked(track.isChecked());
        // This listener gets the position at bind time, unlike the row listeners below, which read
        // it when tapped.
        row.checkBox.setOnClickListener(new ClickHandler(track, this, position, 3));
        // The order shows only on a ticked row while picking; a record with order 3 shows "3", and
        // any other row shows nothing.
        row.orderText.setText(track.isVisible() && track.isChecked() ? String.valueOf(track.getOrder()) : "");
        row.root.setOnClickListener(v -> {
            // NO_POSITION comes when the row was removed or the data changed before the tap was
            // handled.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && itemListener instanceof ItemListener) {
                ((ItemListener) itemListener).onTrackClick(current);
            }
        });
        row.root.setOnLongClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && itemListener instanceof ItemListener) {
                ((ItemListener) itemListener).onTrackLongClick(current);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
            return false;
        });
    }

    private void bindStep(Holder holder, TrackStep step) {
        TrackDetailItemBinding row = (TrackDetailItemBinding) holder.binding;
        row.nameText.setText(step.getName());
        row.timeText.setText(step.getDateTime());
        // Elevation and distance are each formatted by AppUtils and joined by two spaces.
        row.infoText.setText(AppUtils.formatHeight(context, step.getElevation()) + "  "
                + AppUtils.formatDistance(context, step.getDistance()));
        // getPhoto must not return null; an empty list hides the button.
        boolean hasPhotos = !step.getPhoto().isEmpty();
        row.photoButton.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
        row.photoButton.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the waypoint id, not the row position.
                listener.openPhoto(step.getWpId());
            }
        });
        row.root.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && itemListener instanceof TrackSelectListener) {
                ((TrackSelectListener) itemListener).onSelectTrack(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both modes count the same list.
        return items.size();
    }
}
