/*
 * A focus listener that hides the soft keyboard when its view loses focus, using that view's
 * window token.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the keyboard when the chat name field of the send-position sheet loses focus. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SendCoordinatesDialogBinding binding;

    public FocusChangeListener(SendCoordinatesDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing. Only losing it hides the keyboard.
        if (!hasFocus) {
            InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, and in that case the hide is skipped.
            if (input != null) {
                input.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
