/*
 * Keeps the card binding next to its root view, so the adapter can repaint a card without looking
 * its views up.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A colour card row of a colour list; binding is set right after construction. */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public CheckableCardBinding binding;

    public ColorViewHolder(View itemView) {
        super(itemView);
    }
}
