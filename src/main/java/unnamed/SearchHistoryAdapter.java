/*
 * Shows each history string in a one-line row and reports the tapped row's text to
 * SearchItemClickListener.onItemSelected. items is the caller's own list, refilled in place by
 * setItems.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the search history dialog; a tap hands the text to the item listener.
 */
public final class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.Holder> {
    public final ArrayList<String> items;
    public final SearchItemClickListener listener;

    public SearchHistoryAdapter(ArrayList items, SearchItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Clears and refills the list given to the constructor, so its owner sees the new entries as
     * well; the whole list is then redrawn, with no per-row change events.
     */
    public void setItems(List<String> entries) {
        items.clear();
        items.addAll(entries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform simple_list_item_1 layout holds a TextView with id text1, which Holder
        // looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String text = items.get(position);
        holder.textView.setText(text);
        // The listener is set again on every bind and captures this row's text, so a recycled row
        // reports its current entry.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(text));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public Holder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
