package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Closes a dialog: as a button's click listener it dismisses the dialog it was given, as a dialog
 * button's listener it dismisses the dialog the button belongs to. kind tells the places apart.
 */
public final class DismissListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object dialog;
    public final int kind;

    public DismissListener(int kind) {
        this(null, kind);
    }

    public DismissListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
