/*
 * Each instance is bound to one MyTracksActivity and one kind, both fixed at construction. onClick
 * reads the activity's binding at click time, so it sees the current search text. The history
 * dialog asks loadingDialogBuilder for matching terms and hands a picked term to a
 * DispatchingFunction of kind 9.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

import java.util.ArrayList;

/**
 * Buttons of My tracks: 0 empties the search field (the list is filtered again), 1 opens the
 * recent searches, 2 (the toolbar arrow) closes the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final MyTracksActivity activity;
    public final int kind;

    public ActivityClickListener(MyTracksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.binding.searchInput.setText("");
                return;
            case 1:
                showSearchHistory();
                return;
            // Any kind other than 0 and 1 lands here, not only kind 2.
            default:
                activity.finish();
        }
    }

    /** The logged searches that contain the typed text; a picked one becomes the search. */
    private void showSearchHistory() {
        // With no matching terms, the dialog shows only its title and the Close button.
        ArrayList<String> terms = activity.loadingDialogBuilder.filterHistory(
                activity.binding.searchInput.getText().toString());
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.search_history)
                .setItems(terms.toArray(new CharSequence[0]),
                        (dialog, which) -> new DispatchingFunction(9, dialog, activity).invoke(terms.get(which)))
                .setNegativeButton(R.string.dialog_close, null)
                .show();
    }
}
