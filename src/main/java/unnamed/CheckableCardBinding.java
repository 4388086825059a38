/*
 * Data-binding holder for one colour-picker item. It gives the card and the tick icon two field
 * names each, and both names reach the same view object, so code using either set of names sees
 * the same state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_color_picker: a colour card with a tick shown on the picked colour.
 * colorCard and selectedIndicator are the same views as cardView and checkIcon; c is the root.
 */
public abstract class CheckableCardBinding extends DataBindingBase {
    /**
     * Maps a view id to a binding index. Only the tick icon is registered here, with index 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.checkIcon, 1);
    }

    public final CardView cardView;
    public final CardView colorCard;
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView selectedIndicator;
    public final View c;

    public CheckableCardBinding(View root, AppCompatImageView checkIcon, CardView cardView) {
        // The base class receives the root view. The other two arguments are always null and 0.
        super(null, root, 0);
        this.cardView = cardView;
        // cardView and colorCard are one object, and so are checkIcon and selectedIndicator. A
        // change made through one name shows through the other.
        this.colorCard = cardView;
        this.checkIcon = checkIcon;
        this.selectedIndicator = checkIcon;
        this.c = root;
    }
}
