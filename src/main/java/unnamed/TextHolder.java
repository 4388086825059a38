/*
 * Two final references: root is the whole view, and label is the view that takes the distance
 * text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The view drawn into distance markers: its root and the label that shows the distance.
 */
public final class TextHolder {
    public final View root;
    public final TextView label;

    public TextHolder(View root, TextView label) {
        this.root = root;
        this.label = label;
    }
}
