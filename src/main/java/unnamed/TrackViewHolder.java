/*
 * RecyclerView holder for an item view whose binding field stays null until it is assigned.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public ListPhotoRowBinding binding;

    public TrackViewHolder(View itemView) {
        super(itemView);
    }
}
