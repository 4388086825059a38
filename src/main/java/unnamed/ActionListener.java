/*
 * Each instance pairs a DownloadTracksActivity with one kind fixed at construction, and onClick
 * dispatches on that kind. The search history opens with the text of that tab's own search field,
 * read at click time. After a field is cleared, the tab it belongs to is reloaded.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.R;

/**
 * Clicks of DownloadTracksActivity, chosen by kind: 0, 2, 6 open the
 * search history that matches the search text of the my-tracks, favorites and others tab; 1, 5, 7 clear the search of the
 * favorites, others and my-tracks tab; 3 picks a GPX file to upload; 4 closes the screen.
 */
public final class ActionListener implements View.OnClickListener {
    public final DownloadTracksActivity activity;
    public final int kind;

    public ActionListener(DownloadTracksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DownloadTracksActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.showSearchHistory(activity.pagerDownloadMyBinding.searchInput.getText().toString());
                return;
            case 2:
                activity.showSearchHistory(activity.pagerFavoriteListBinding.searchInput.getText().toString());
                return;
            case 6:
                activity.showSearchHistory(activity.pagerDownloadOthersBinding.searchInput.getText().toString());
                return;
            case 1:
                activity.pagerFavoriteListBinding.searchInput.getText().clear();
                // The tab ids passed are 12 for favorites, 10 for others and 11 for my tracks. The
                // reload follows the clear, so it runs with the field already empty.
                activity.reloadTab(12);
                return;
            case 5:
                activity.pagerDownloadOthersBinding.searchInput.getText().clear();
                activity.reloadTab(10);
                return;
            case 7:
                activity.pagerDownloadMyBinding.searchInput.getText().clear();
                activity.reloadTab(11);
                return;
            case 3:
                try {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    activity.openDocumentLauncher.launch(intent, null);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, activity.getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
                }
                return;
            case 4:
                activity.finish();
                return;
            // Kinds outside 0 to 7 do nothing.
            default:
                return;
        }
    }
}
