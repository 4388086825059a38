/*
 * One class serves both Android click-listener types, and either way the only effect is a dismiss.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Cancel buttons: the dialog closes. As a view listener it closes the dialog it was given; as a
 * dialog button listener it closes the dialog the button belongs to. kind only tells the callers
 * apart.
 */
public final class DialogCancelListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final DialogInterface dialog;
    public final int kind;

    public DialogCancelListener(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Leaves dialog null, so an instance built this way must only be used as a DialogInterface
     * listener; the View path would throw a NullPointerException.
     */
    public DialogCancelListener(int kind) {
        this(null, kind);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the dialog the framework passes in, not the field.
        dialog.dismiss();
    }
}
