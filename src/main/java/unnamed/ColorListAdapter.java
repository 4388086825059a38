/*
 * Shows a fixed array of colour strings as cards, each painted with its parsed colour. The card
 * whose string equals selectedColor, ignoring case, shows the tick. A tap stores that card's
 * string in selectedColor, redraws every card so the tick moves, and then passes the string to
 * listener if one is set. Each holder keeps its data-bound layout for later binds.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

/**
 * A grid of colour cards ("#rrggbb" or "#aarrggbb" strings). The picked colour shows a tick; a
 * tap picks that colour and tells listener.
 */
public final class ColorListAdapter extends RecyclerView.Adapter<ColorViewHolder> {

    /**
     * Its length is the item count, and every entry must be a string Color.parseColor accepts, or
     * binding throws IllegalArgumentException.
     */
    public final String[] colors;
    /**
     * May be null or match no entry, and then no card shows the tick.
     */
    public String selectedColor;
    public TitleListener listener;

    public ColorListAdapter(String selectedColor, String[] colors) {
        this.selectedColor = selectedColor;
        this.colors = colors;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableCardBinding binding = (CheckableCardBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_color_picker, parent, false);
        ColorViewHolder holder = new ColorViewHolder(binding.c);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        String color = colors[position];
        holder.binding.colorCard.setCardBackgroundColor(Color.parseColor(color));
        holder.binding.selectedIndicator.setVisibility(color.equalsIgnoreCase(selectedColor) ? View.VISIBLE : View.GONE);
        holder.binding.colorCard.setOnClickListener(v -> {
            selectedColor = color;
            // The whole list is redrawn because the position of the old tick is not kept anywhere.
            notifyDataSetChanged();
            if (listener != null) {
                listener.setTitle(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
