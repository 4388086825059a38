/*
 * Dialog handler that dismisses the notice. On the positive button it also opens the system
 * request to exempt this app from battery optimisation.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dorvivel.tracks.MainActivity;

/** OK of the battery optimisation notice asks the system to exempt the app. */
public final class BatteryOptimizationListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public BatteryOptimizationListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The negative and neutral buttons only dismiss the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The request action needs its target as a package: URI carrying this app's package
            // name.
            intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
            this.activity.startActivity(intent);
        }
    }
}
