package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The view drawn into distance flag markers: its root and the flag image that is tinted and
 * turned along the track.
 */
public final class DataSourceHolder {
    public final View root;
    public final ImageView flagIcon;

    public DataSourceHolder(View root, ImageView flagIcon) {
        this.root = root;
        this.flagIcon = flagIcon;
    }
}
