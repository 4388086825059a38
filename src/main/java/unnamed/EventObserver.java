/*
 * Turns each value emitted by one of the main screen's streams into a UI change or a stored-state
 * change. The kind is fixed per subscription in the constructor and chooses the branch in invoke.
 * Menu-icon kinds look up their item in the activity's options menu at call time, so events that
 * arrive before the menu exists are dropped. Purchase and account kinds write to AppSession's
 * shared preferences. The screenshot kind writes a file and hands its path to the activity for
 * sharing. Every branch ends by returning Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The main screen's answers to its streams, by kind: 0 the products on sale (the Remove ads
 * sheet's list) and 10 a purchase state (only 48, a verified purchase, means bought), 1 the map
 * shown (its name goes under the title), 2 follow mode, 3 the recorder running, 4 and 5 the
 * position sender running (menu icons), 6 and 7 the signed-in account (the menu and the stored
 * e-mail), 8 the photos changed (reloaded onto the map), 9 a screenshot of the map (saved and
 * handed on), 11 a failed photo load.
 */
public final class EventObserver implements Action {
    public final int kind;
    public final MainActivity activity;

    public EventObserver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Clearing and then adding replaces the list instead of appending to it. The
                // adapter is notified only if the sheet has already built it.
                activity.subscriptionProducts.clear();
                activity.subscriptionProducts.addAll((List) value);
                if (activity.subscriptionAdapter != null) {
                    activity.subscriptionAdapter.notifyDataSetChanged();
                }
                break;
            case 1: {
                ActionBar bar = activity.getSupportActionBar();
                if (bar != null && value != null) {
                    // Only the last path segment is shown, so a value of /x/maps/alps.map becomes
                    // the subtitle alps.map.
                    bar.setSubtitle(new File(String.valueOf(value)).getName());
                }
                break;
            }
            case 2: {
                MenuItem item = item(R.id.action_location);
                if (item != null && item.getIcon() != null) {
                    // mutate() keeps the alpha change from reaching other users of the same
                    // drawable. 255 is fully opaque and 128 about half. Boolean.TRUE.equals treats
                    // null as off.
                    item.getIcon().mutate().setAlpha(Boolean.TRUE.equals(value) ? 255 : 128);
                }
                break;
            }
            case 3: {
                MenuItem item = item(R.id.action_tracking);
                if (item != null) {
                    // Any value that is not Boolean.TRUE, null included, shows the play icon.
                    item.setIcon(Boolean.TRUE.equals(value) ? R.drawable.ic_stop_white_24dp : R.drawable.ic_play_arrow_white_24dp);
                }
                break;
            }
            // Both sender kinds share one menu item, so whichever stream emitted last decides its
            // icon.
            case 4:
            case 5: {
                MenuItem item = item(R.id.action_send_coordinates);
                if (item != null) {
                    item.setIcon(Boolean.TRUE.equals(value) ? R.drawable.outline_cancel_schedule_send_white_24 : R.drawable.outline_schedule_send_white_24);
                }
                break;
            }
            case 6:
                // Makes the framework call onCreateOptionsMenu/onPrepareOptionsMenu again, so the
                // menu reflects the new account.
                activity.invalidateOptionsMenu();
                break;
            case 7:
                // Non-string values, null included, leave the stored address unchanged.
                if (value instanceof String) {
                    AppSession.preferences.edit().putString("user_email", (String) value).apply();
                }
                break;
            case 8:
                activity.loadPhotoMapData(false);
                break;
            case 9:
                saveScreenshot((MapScreenshot) value);
                break;
            case 10:
                // Integer.valueOf(48).equals compares by value: a boxed Integer 48 matches, while
                // a Long 48 or null does not. Other states change nothing, so this branch never
                // clears the subscription flag.
                if (Integer.valueOf(48).equals(value)) {
                    AppSession.subscribed = true;
                    // The flag is persisted so it survives a restart. apply() writes
                    // asynchronously.
                    AppSession.preferences.edit().putBoolean("subscription_purchase", true).apply();
                    activity.updateTrackingButtonVisibility();
                }
                break;
            default:
                // Kind 11 and any unknown kind end up here and show the value's text;
                // String.valueOf turns null into "null".
                AppUtils.showToast(activity, String.valueOf(value), "center");
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null before the options menu has been created; every menu kind treats that as
     * nothing to update.
     */
    private MenuItem item(int id) {
        return this.activity.optionsMenu == null ? null : this.activity.optionsMenu.findItem(id);
    }

    /** Writes the screenshot as a JPG in Pictures/GTs; showPendingAd(37) then shows and shares it. */
    private void saveScreenshot(MapScreenshot shot) {
        // A null screenshot is ignored, so no file is created.
        if (shot == null) {
            return;
        }
        File folder = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "GTs");
        // The result of mkdirs is ignored. An existing folder simply returns false, and a folder
        // that cannot be made shows up as an IOException when the stream is opened.
        folder.mkdirs();
        // Characters other than letters, digits, underscore, dot and dash become underscores, and
        // a local timestamp to the second follows. A map named "Alps 2" saved at 14:05:09 gives
        // Alps_2_<date>_140509.jpg.
        String name = shot.getMapName().replaceAll("[^A-Za-z0-9_.-]", "_") + "_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 90 of 100. The path is stored before showPendingAd so that the share
            // step can find the file.
            shot.getMapBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
            this.activity.sharedFilePath = file.getAbsolutePath();
            this.activity.showPendingAd(37);
        } catch (IOException e) {
            // Only the exception's message is shown; a partly written file is left in place.
            AppUtils.showToast(this.activity, e.getMessage(), "center");
        }
    }
}
