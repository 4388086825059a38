/*
 * Click listener that dismisses the given dialog on any click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of a bottom sheet: closes the sheet without applying anything.
 */
public final class BottomSheetDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public BottomSheetDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Nothing is applied or saved before the dialog closes.
        dialog.dismiss();
    }
}
