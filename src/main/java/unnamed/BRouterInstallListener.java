/*
 * Dialog click handler that closes the dialog and sends the user to the BRouter listing in the app
 * store.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK of the dialog that says route planning needs the BRouter app: the app's store page opens
 * (the store's web page when no store app is installed). kind only tells the callers apart.
 */
public final class BRouterInstallListener implements DialogInterface.OnClickListener {
    /**
     * Package name of the BRouter app, used in both store addresses.
     */
    public static final String BROUTER_PACKAGE = "btools.routingapp";

    public final MapFragment fragment;
    public final int kind;

    public BRouterInstallListener(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it closes even when no activity can be opened.
        dialog.dismiss();
        try {
            // The market scheme needs an installed store app. Without one, startActivity throws
            // ActivityNotFoundException and the store's https details page opens in a browser
            // instead.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BROUTER_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + BROUTER_PACKAGE)));
        }
    }
}
