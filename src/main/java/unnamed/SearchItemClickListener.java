/*
 * Handles a tap on a history entry from SearchHistoryAdapter: it picks the search box of the pager
 * page in view, fills it with the entry and reloads that page through
 * DownloadTracksActivity.reloadTab.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * A picked history term becomes the search text of the tab on screen, the dialog closes and that
 * tab loads again from its first page. keyword is the text the history was filtered with.
 */
public final class SearchItemClickListener {
    public final DialogInterface dialog;
    public final DownloadTracksActivity activity;
    public final String keyword;
    public final int kind;

    public SearchItemClickListener(DialogInterface dialog, DownloadTracksActivity activity, String keyword, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.keyword = keyword;
        this.kind = kind;
    }

    public void onItemSelected(String text) {
        int page = activity.binding.viewPager.getCurrentItem();
        EditText input;
        // Pages 1 and 2 have their own boxes; any other page, such as 0, uses the others' download
        // box.
        if (page == 1) {
            input = activity.pagerDownloadMyBinding.searchInput;
        } else if (page == 2) {
            input = activity.pagerFavoriteListBinding.searchInput;
        } else {
            input = activity.pagerDownloadOthersBinding.searchInput;
        }
        input.setText(text);
        // Puts the cursor after the last character, for example at position 5 for "trail".
        input.setSelection(text.length());
        dialog.dismiss();
        // The reload code is 10 plus the page index: page 0 gives 10 and page 2 gives 12.
        activity.reloadTab(10 + page);
    }
}
