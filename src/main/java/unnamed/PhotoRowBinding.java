/*
 * Holds the views of a data-bound row: two ImageViews and one TextView. They are captured once in
 * the constructor and exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PhotoRowBinding extends DataBindingBase {

    public PhotoRowBinding(View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(null, view, 0);
        this.thumbnail = imageView;
        this.badge = imageView2;
        this.caption = textView;
    }

    public static final int STATE_NONE = 0;

    public final ImageView thumbnail;

    public final ImageView badge;

    public final TextView caption;
}
