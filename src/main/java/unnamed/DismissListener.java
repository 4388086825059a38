/*
 * Dismisses the dialog passed to onClick whichever button was pressed. which is not consulted, and
 * kind does not change the behaviour.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog it belongs to. kind tells the places apart.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
