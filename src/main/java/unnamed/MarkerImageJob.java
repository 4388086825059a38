/*
 * Holds the context and the list whose visible marker views are saved as images, plus the running
 * image counter, which starts at 0.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Saves the marker views shown in a list as numbered images ("marker_N.png"); imageIndex is the
 * next N, so repeated runs never reuse a name.
 */
public final class MarkerImageJob {
    public final Context context;
    public final RecyclerView recyclerView;
    public int imageIndex;

    public MarkerImageJob(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }
}
