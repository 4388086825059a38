/*
 * One listener type serves several dialogs: kind picks the action, and host and value carry its
 * inputs, cast according to kind. Every branch ends by dismissing the dialog, so kind 3 or any
 * unknown kind only closes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvivel.tracks.MainActivity;

/**
 * Answers of three dialogs: kind 0 the reason for background location (OK asks for it, for the
 * recorder or the position sender), kind 2 the online map list (the map shows the chosen one),
 * kind 3 the route check notice (closes it).
 */
public final class RouteWarningListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object value;

    public RouteWarningListener(MainActivity activity, String service) {
        this(0, activity, service);
    }

    public RouteWarningListener(int kind, Object host, Object value) {
        this.kind = kind;
        this.host = host;
        this.value = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.host;
                // The negative and neutral buttons ask for nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The service name picks the request code, so the permission result can be
                    // routed back to the right requester. Any name other than trackRecorderService
                    // is treated as the coordinate sender.
                    int code = "trackRecorderService".equals(this.value) ? activity.requestCodeBackgroundTrack : activity.requestCodeBackgroundCoordinates;
                    androidx.core.app.ActivityCompat.requestPermissions(activity, activity.backgroundLocationPermissions, code);
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.host;
                // which is the position of the tapped list item, stored as the selected map.
                activity.trackViewModel.mapSelected.setValue(which);
                // Page 1 is shown only when the pager exists, so a missing pager does not throw.
                if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(1);
                }
                break;
            }
            default:
                break;
        }
        dialog.dismiss();
    }
}
