package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The app's bottom sheet dialog, as AppUtils.showBottomSheet opens it. */
public class LatLngCallback extends BottomSheetDialog {
    public LatLngCallback(Context context, int theme) {
        super(context, theme);
    }
}
