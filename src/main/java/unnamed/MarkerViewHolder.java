/*
 * A plain pair of views fixed at construction; callers change the indicator and then draw the
 * container.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The flag marker view drawn to a bitmap for each track point: its container and the arrow
 * that is tinted and turned.
 */
public final class MarkerViewHolder {
    public final View container;
    public final ImageView indicator;

    public MarkerViewHolder(View container, ImageView indicator) {
        this.container = container;
        this.indicator = indicator;
    }
}
