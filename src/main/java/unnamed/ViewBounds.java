package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewBounds {
    /**
     * A plain mutable holder. Edges default to 0 and source defaults to null. The source is the
     * RecyclerView view holder whose item view the edges were read from.
     */
    public RecyclerView.ViewHolder source;

    public int left, top, right, bottom;
}
