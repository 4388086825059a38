/*
 * Listens for Enter on a search field and runs the search of the screen it was built for. The
 * one-argument constructor sets kind to -1, which falls through to the POI search on the given
 * PoiActivity.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorvivel.tracks.FansActivity;
import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.PoiActivity;

/**
 * The Enter key in a search box starts the search: the POI query, or, given a kind, the keyword of
 * FansActivity (0) or FavoriteActivity (1) from the first page.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final PoiActivity activity;

    public final int kind;
    public final Object target;

    public SearchKeyListener(PoiActivity activity) {
        this.activity = activity;
        this.kind = -1;
        this.target = activity;
    }

    public SearchKeyListener(int kind, Object target) {
        this.activity = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The search runs only on key release; the press of Enter still returns true below, so the
        // field itself never acts on Enter.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            if (kind == 0) {
                FansActivity fansActivity = (FansActivity) target;
                fansActivity.fans.clear();
                // Emptying the list and resetting page to 0 before loadFans makes the keyword's
                // results start from the first page.
                fansActivity.page = 0;
                fansActivity.fansAdapter.refresh();
                fansActivity.loadFans();
            } else if (kind == 1) {
                ClickListener.restart((FavoriteActivity) target);
            } else {
                activity.searchPois(view);
            }
            return true;
        }
        // Every key other than Enter returns false and keeps its normal handling.
        return keyCode == KeyEvent.KEYCODE_ENTER;
    }
}
