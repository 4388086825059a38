/*
 * Key handler for the search boxes of DownloadTracksActivity: Enter starts the tab's search from
 * the first page.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * The Enter key of a search box starts the search from the first page. kind 0, 1 and 2 are the
 * others, my-tracks and favorites tabs of DownloadTracksActivity.
 */
public final class KeyListener implements View.OnKeyListener {
    public final Object host;
    public final int kind;

    public KeyListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key release counts, so one press starts one search. Other keys return false and
        // fall through to the view.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // kind is offset by 10, so the three tabs pass 10, 11 and 12. host must be a
        // DownloadTracksActivity or the cast fails.
        DownloadTracksActivity.hideKeyboardAndReload((DownloadTracksActivity) host, 10 + kind);
        return true;
    }
}
