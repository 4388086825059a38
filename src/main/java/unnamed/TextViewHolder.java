/*
 * Holds the TextView found under the standard text1 id in a RecyclerView row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * ViewHolder holding a single text view.
 */
public final class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final TextView label;

    public TextViewHolder(View itemView) {
        super(itemView);
        // The row layout must contain android.R.id.text1; otherwise findViewById returns null and
        // label is null.
        label = itemView.findViewById(android.R.id.text1);
    }

}
