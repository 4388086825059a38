/*
 * When invoked, closes its dialog and ignores the view argument. It returns Unit.INSTANCE to fit a
 * Kotlin function type; kind is only stored.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.Unit;

/** Closes its dialog when its button is clicked. */
public final class DismissAction implements Action {
    public final DialogInterface dialog;
    public final int kind;

    public DismissAction(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
