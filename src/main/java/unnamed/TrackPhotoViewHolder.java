/*
 * RecyclerView holder for one photo row; the constructor leaves binding null, so it must be
 * assigned before the row is bound.
 */
package unnamed;

import android.view.View;

public final class TrackPhotoViewHolder extends ItemHolder {
    public TrackPhotoItemBinding binding;

    public TrackPhotoViewHolder(View itemView) {
        super(itemView);
    }
}
