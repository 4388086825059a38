/*
 * Keeps the behavior taken in the constructor and finds the sheet view once the dialog is
 * attached.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet dialog, its sheet and behavior, and the callback that keeps it below the status bar. */
public class SheetDialog extends BottomSheetDialog {
    public final BottomSheetBehavior behavior;
    public FrameLayout bottomSheet;
    /**
     * Not assigned here, so it stays null until some caller sets it.
     */
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialog(Context context) {
        super(context);
        this.behavior = getBehavior();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looked up at attach time, so bottomSheet is null before the window attaches.
        bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }
}
