/*
 * RecyclerView adapter that lists one track's options as rows. Each row shows the option's text,
 * plus a colour swatch when colorMap holds a nonzero colour for that position. A tap calls
 * TrackActionHandler.invoke with the row's position at the time of the tap. After changing
 * colorMap, a caller passes that position to refresh so the row is bound again.
 */
package unnamed;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

/**
 * The options of one track in its bottom sheet (the "track" array, in the order
 * TrackActionHandler handles them). Option 10, the colour, shows the track's colour (colorMap);
 * a tap runs the option.
 */
public final class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemMyTracksFunctionBinding binding;

        public Holder(ItemMyTracksFunctionBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final MyTracksActivity activity;
    public final String[] options;
    public final TrackActionHandler action;
    /** Colour shown at a position; 10 holds the track's colour (0: none). */
    public final SparseIntArray colorMap = new SparseIntArray();

    public FunctionAdapter(MyTracksActivity activity, String[] options, int selectedColor, TrackActionHandler action) {
        this.activity = activity;
        this.options = options;
        this.action = action;
        // A selectedColor of 0 leaves position 10 with no swatch.
        colorMap.put(10, selectedColor);
    }

    /** Redraws the option at position, after its colour changed. */
    public void refresh(int position) {
        notifyItemChanged(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemMyTracksFunctionBinding binding = (ItemMyTracksFunctionBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_my_tracks_function, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.titleText.setText(options[position]);
        // get falls back to 0 for a position that is absent. With {10: a colour}, row 10 shows
        // that colour and row 3 shows no swatch.
        int color = colorMap.get(position, 0);
        // Visibility and background are set on every bind, so a recycled row that once showed the
        // colour does not keep it.
        holder.binding.colorView.setVisibility(color != 0 ? View.VISIBLE : View.GONE);
        holder.binding.colorView.setBackgroundColor(color != 0 ? color : Color.TRANSPARENT);
        holder.binding.root.setOnClickListener(v -> {
            // The position is read at tap time, since rows may have moved since binding.
            // NO_POSITION means the row is being removed, and the tap is ignored.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                action.invoke(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry of options.
        return options.length;
    }
}
