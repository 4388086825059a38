/*
 * Asks a RecyclerView to update, either by posting its runnable or by flagging and requesting
 * layout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUpdater {

    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void requestUpdate() {
        RecyclerView recyclerView = this.recyclerView;
        // The runnable D is posted for the next animation frame only when both O and N are set.
        // Otherwise V is set before requestLayout.
        if (recyclerView.O && recyclerView.N) {
            Runnable action = recyclerView.D;
            recyclerView.postOnAnimation(action);
        } else {
            recyclerView.V = true;
            recyclerView.requestLayout();
        }
    }
}
