/*
 * Subclasses hold the list data. After editing it, the owner calls notifyDataChanged, which
 * redraws every row rather than single items.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose data is changed in place by its owner, who then tells it so. */
public abstract class ListAdapterBase extends RecyclerView.Adapter {
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
