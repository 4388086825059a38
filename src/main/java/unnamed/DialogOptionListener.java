/*
 * Handles a tap on one row of the offline map sheet. onClick always dismisses the sheet first. For
 * index 0 it starts the mirror check; for any other index it opens a web page. The result of
 * WebActivity comes back through the activity's resultLauncher.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.WebActivity;
import com.dorvivel.tracks.utility.ProgressDialogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One source of the offline map sheet. Index 0 is the app's own map page: its mirrors are tried in
 * the background behind a loading dialog, and the first one that answers opens in WebActivity.
 * Indexes 1 to 4 open OpenAndroMaps, the mapsforge server, the elevation data coverage page and
 * the map themes page. Links to map, theme and HGT files on those pages lead to
 * DownloadMapActivity. The sheet closes first.
 */
public final class DialogOptionListener implements View.OnClickListener {
    /**
     * Indexed by index. Slot 0 is never read, because index 0 returns before the lookup. An index
     * above 4 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] PAGES = {0, R.string.url_openandromaps, R.string.url_mapsforge,
            R.string.url_viewfinderpanoramas, R.string.url_map_themes};

    public final Dialog dialog;
    public final FileActivity activity;
    public final int index;

    public DialogOptionListener(Dialog dialog, FileActivity activity, int index) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (index == 0) {
            AlertDialog loading = ProgressDialogUtils.showProgressDialog(activity);
            // A new single-thread executor is made for each tap. Calling shutdown right after
            // submit still lets the queued task run, then the thread ends, so no executor outlives
            // the click.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new BackgroundTask(4, new EditorWrapper(12, activity, loading)));
            executor.shutdown();
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        // The page address goes in the "url" extra; for example, index 3 sends the text of the
        // resource PAGES[3].
        intent.putExtra("url", activity.getString(PAGES[index]));
        activity.resultLauncher.launch(intent);
    }
}
