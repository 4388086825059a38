/*
 * Holds one field's emoji settings; the static refresh works on any view and needs no TextState.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

/**
 * Emoji state of one text field: whether emoji processing is enabled and the callback waiting for
 * the emoji data.
 */
public final class TextState {
    public final View view;
    public boolean enabled = true;
    public InitCallback initCallback;

    public TextState(View view) {
        this.view = view;
    }

    // Once the data has loaded, the field's text is set again so that it is processed, keeping the
    // selection.
    public static void refresh(View view, int loadState) {
        // Nothing happens until loading has finished, and only EditText fields are redrawn; any
        // other view is left unchanged.
        if (loadState != InitRegistry.LOADED || !(view instanceof EditText)) {
            return;
        }
        EditText editText = (EditText) view;
        Editable text = editText.getEditableText();
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        // setText replaces the content and moves the cursor, which is why the selection is read
        // just above.
        editText.setText(text);
        // A negative value means there is no selection, and the length check keeps setSelection
        // from throwing IndexOutOfBoundsException when the text has become shorter.
        if (start >= 0 && end >= 0 && end <= editText.length()) {
            editText.setSelection(start, end);
        }
    }
}
