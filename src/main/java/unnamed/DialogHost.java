/*
 * Holds a dialog together with the listener that should hear of its dismissal, so both travel as
 * one value; neither field changes after construction.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog and its dismiss listener, told later on the main thread (DispatchRunnable3 kind 6).
 */
public final class DialogHost {
    public final DialogInterface dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogHost(DialogInterface dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
