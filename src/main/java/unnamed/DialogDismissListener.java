/*
 * Holds the dialog from construction and dismisses it on any click; the clicked view is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Close and cancel buttons of dialogs and sheets: the click dismisses the dialog. kind only tells
 * the callers apart.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Must be non-null, because onClick calls dismiss on it without a check.
     */
    public final DialogInterface dialog;
    public final int kind;

    public DialogDismissListener(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
