/*
 * Wraps a text field's input connection and tries an emoji-aware deletion first. When that
 * declines, it falls back to the wrapped connection's ordinary deletion.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * The input connection of a text field with emoji: deleting next to an emoji removes the whole
 * emoji, not half of it (see GpxWriter.deleteSpanAtCursor).
 */
public final class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public final EditText field;
    public final EditorInfo editorInfo;

    public InputConnectionWrapper(EditText field, InputConnection target, EditorInfo editorInfo) {
        // Passing mutable as false makes setTarget throw, so the wrapped connection stays fixed.
        super(target, false);
        this.field = field;
        this.editorInfo = editorInfo;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable text = field.getEditableText();
        // The false argument means the lengths count UTF-16 chars; the default delete runs only
        // when deleteSpanAtCursor returns false.
        return GpxWriter.deleteSpanAtCursor(this, text, beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable text = field.getEditableText();
        // The true argument follows the same path, with lengths counted in code points.
        return GpxWriter.deleteSpanAtCursor(this, text, beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
