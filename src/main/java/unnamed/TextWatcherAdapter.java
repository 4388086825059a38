/*
 * One TextWatcher serving two screens, chosen by kind, so target must be the matching binding or
 * activity. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorvivel.tracks.MyTracksActivity;

/**
 * Text changes of input fields. Kind 1 (send coordinates sheet): the add button works only with a
 * chat id typed. Kind 2 (My tracks search): the list is filtered again and the clear button shows
 * while there is text.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed first, so spaces alone count as empty: "  " disables the add button
        // or hides the clear button.
        boolean empty = s.toString().trim().isEmpty();
        if (kind == 1) {
            ((SendCoordinatesDialogBinding) target).addButton.setEnabled(!empty);
            return;
        }
        // Any kind other than 1 takes this path, so target must be a MyTracksActivity.
        MyTracksActivity activity = (MyTracksActivity) target;
        activity.binding.clearSearchButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Runs on every edit, after the clear button has been updated.
        activity.applyFilter();
    }
}
