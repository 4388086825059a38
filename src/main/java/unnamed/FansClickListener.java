/*
 * Handles the two buttons of FansActivity by kind; any other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.dorvivel.tracks.FansActivity;

/**
 * Clicks of FansActivity, chosen by kind: 0 closes the screen, 1 searches from the first page.
 */
public final class FansClickListener implements View.OnClickListener {
    public final FansActivity activity;
    public final int kind;

    public FansClickListener(FansActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            // Order matters: the list, the page counter and the adapter's loading flag are all
            // reset before loadFans, so the new query starts at page 0 with nothing pending.
            activity.fans.clear();
            activity.page = 0;
            activity.fansAdapter.reset();
            activity.loadFans();
        }
    }
}
