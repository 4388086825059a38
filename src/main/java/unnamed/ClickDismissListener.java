/*
 * A click handler that dismisses the dialog it was built with, whatever kind it carries.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/** Closes its dialog when its view is clicked. */
public final class ClickDismissListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final int kind;

    public ClickDismissListener(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every click dismisses, so a second click after the dialog is closed just asks the dialog
        // to dismiss again.
        this.dialog.dismiss();
    }
}
