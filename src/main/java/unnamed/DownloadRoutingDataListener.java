/*
 * Launches another app's installer activity by its explicit package and class name when the
 * dialog's positive button is tapped, and shows a long toast instead when no such activity can be
 * found.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;


import com.dorvivel.tracks.R;

/**
 * Positive button of the missing-routing-data dialog: opens the download screen of the BRouter app,
 * which fetches the routing data for the area. Without the app the user is told to install it.
 */
public final class DownloadRoutingDataListener implements DialogInterface.OnClickListener {
    public final MapFragment fragment;
    public final int kind;

    public DownloadRoutingDataListener(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The same host context is used both to start the activity and to show the toast.
        Context context = fragment.requireHostContext();
        Intent intent = new Intent();
        intent.setClassName("btools.routingapp", "btools.routingapp.BInstallerActivity");
        // NEW_TASK lets startActivity run from a context that is not an activity, and opens the
        // other app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.brouter_not_installed, Toast.LENGTH_LONG).show();
        }
    }
}
