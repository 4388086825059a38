/*
 * Sends one click to the held MainActivity according to kind: system settings, the subscription
 * dialog, or finish. Any kind other than 0 or 1 finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dorvivel.tracks.MainActivity;

/**
 * Actions of the main screen: kind 0 opens the app's notification settings, kind 1 offers the
 * subscriptions that remove the ads, kind 2 (declining the privacy notice) closes the app.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public SnackbarActionListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // With EXTRA_APP_PACKAGE set to this package, the system opens this app's own
                // notification page rather than a general list.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.activity.getPackageName());
                this.activity.startActivity(intent);
                break;
            }
            case 1:
                this.activity.showSubscriptionDialog();
                break;
            default:
                this.activity.finish();
                break;
        }
    }
}
