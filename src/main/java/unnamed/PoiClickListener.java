/*
 * Routes the POI screen's three buttons through one listener chosen by kind.
 */
package unnamed;

import android.view.View;

import com.dorvivel.tracks.PoiActivity;

/** Buttons of the POI screen: 0 closes it, 1 searches, 2 empties the query. */
public final class PoiClickListener implements View.OnClickListener {
    public final PoiActivity activity;
    public final int kind;

    public PoiClickListener(PoiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.searchPois(view);
                return;
            // Every kind other than 0 or 1 falls here, and it clears the search input.
            default:
                activity.searchPageBinding.searchInput.setText("");
        }
    }
}
