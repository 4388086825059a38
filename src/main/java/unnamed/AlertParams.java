/*
 * Holds the dialog's contents between the builder's setters and create; create skips any text,
 * view or button left null, and cancelable starts out true.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** What an AlertDialogBuilder puts into the dialog it creates; context is themed for the dialog. */
public final class AlertParams {

    /**
     * Button text ids are also resolved through this context.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean[] checkedItems;

    public AlertParams(Context context) {
        this.context = context;
    }
}
