/*
 * Binds one row view of the POI category list to its adapter: the constructor looks up the row's
 * child views once and wires two click handlers. Both handlers read the holder's adapter position
 * at click time, not a position captured when the row was bound, so they act on whatever item the
 * row shows now. A click during a layout change gets NO_POSITION and is dropped.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

/**
 * A row of the POI category tree: indent, tick box, title and the open/close arrow. A tick goes
 * through TaskDispatcher.toggleItemChecked, which carries it up and down the tree and stores the
 * ticked categories; the arrow opens or closes the row's children.
 */
public final class PoiViewHolder extends RecyclerView.ViewHolder {
    public final PoiAdapter adapter;
    public final View indentView;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final View expandButton;
    public final ImageView expandIcon;
    /** The distance of a result row; category rows have none, so it is null there. */
    public final TextView distanceText;

    public PoiViewHolder(PoiAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.indentView = view.findViewById(R.id.vIndent);
        this.checkBox = view.findViewById(R.id.cbCategory);
        this.titleText = view.findViewById(R.id.tvTitle);
        this.expandButton = view.findViewById(R.id.flExpand);
        this.expandIcon = view.findViewById(R.id.ivExpand);
        // findViewById returns null when the inflated layout has no tvDistance, which is how
        // category rows end up with a null distanceText.
        this.distanceText = view.findViewById(R.id.tvDistance);
        checkBox.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // A fresh TaskDispatcher is built for every tick and is given the adapter's
                // activity and the adapter itself.
                new TaskDispatcher(0, adapter.activity, adapter).toggleItemChecked(position);
            }
        });
        expandButton.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The arrow goes straight to the adapter's RecyclerView, which opens or closes the
                // group at that position.
                adapter.recyclerView.toggleItemsGroup(position);
            }
        });
    }
}
