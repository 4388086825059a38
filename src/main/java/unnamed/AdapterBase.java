/*
 * A paged list calls startPage before it asks for the next page and endPage when the page arrives,
 * so the null loading row exists only while a request is out. reset only notifies a full change,
 * so the owner must empty the list itself first.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the paged lists. A null entry in a list stands for the loading row at its end.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ItemHolder> {

    /**
     * Called after the owner emptied the list, before the first page is asked for again.
     */
    public void reset() {
        notifyDataSetChanged();
    }

    /**
     * Shows the loading row and returns true when the list holds fewer entries than the server
     * counted and no page is on its way; loading is the adapter's flag at the time of the call.
     */
    public static boolean startPage(AdapterBase adapter, boolean loading, ArrayList list, int total) {
        // For example, a list holding 20 entries of 20 counted returns false and adds nothing.
        if (loading || list.size() >= total) {
            return false;
        }
        list.add(null);
        adapter.notifyItemInserted(list.size() - 1);
        return true;
    }

    /**
     * Removes the loading row that startPage added, if it is still at the end of the list.
     */
    public static void endPage(ArrayList list) {
        int last = list.size() - 1;
        if (last >= 0 && list.get(last) == null) {
            list.remove(last);
        }
    }
}
