/*
 * Binds the remove-ads screen: it maps eleven view slots once, keeps typed references to the
 * banner, the two remove buttons, the refresh control and three other views, then stores itself on
 * the root and requests a rebind. It has no bound variables, so executeBindings only clears the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.R;

public final class RemoveAdsBinding extends DataBindingBase {

    public static final SparseIntArray idToTag;
    public final AdView adView;
    public final MaterialButton removeAllButton;
    public final MaterialButton activeRemoveButton;
    public final Button refreshButton;
    public final View divider;
    public final TextView descriptionText;
    public final TextView loadingText;
    public long dirtyFlags;

    static {
        // Slots 2 to 10 come from view ids, and slots 0 and 1 are the root ConstraintLayout and a
        // LinearLayout not listed here. Slots 3 and 9 are mapped but kept in no field.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 2);
        idToTag.put(R.id.llRemoveAllAd, 3);
        idToTag.put(R.id.tvDesc, 4);
        idToTag.put(R.id.btnRemoveAllAd, 5);
        idToTag.put(R.id.btnActiveRemoveAllAd, 6);
        idToTag.put(R.id.tvLoading, 7);
        idToTag.put(R.id.ivRefresh, 8);
        idToTag.put(R.id.llAdView, 9);
        idToTag.put(R.id.adView, 10);
    }

    public RemoveAdsBinding(View root) {
        super(null, root, 0);
        Object[] temp;
        temp = DataBindingBase.mapBindings(root, 11, idToTag);
        this.dirtyFlags = -1L;
        this.adView = (AdView) temp[10];

        this.activeRemoveButton = (MaterialButton) temp[6];

        this.removeAllButton = (MaterialButton) temp[5];

        // The ivRefresh view in slot 8 is cast to Button, so the layout must supply a Button or a
        // subclass there.
        this.refreshButton = (Button) temp[8];

        this.divider = (View) temp[2];


        this.descriptionText = (TextView) temp[4];

        this.loadingText = (TextView) temp[7];


        ((ConstraintLayout) temp[0]).setTag(null);
        ((LinearLayout) temp[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit keeps hasPendingBindings true until the first executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            result = (this.dirtyFlags == 0) ? false : true;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
