/*
 * Dispatches one dismiss-then-act listener on the runtime type of activity first and on kind
 * second. DownloadMapActivity goes to stopDownload, MainActivity goes to onMapScreen, and any
 * other holder is treated as MyTracksActivity. The constructors only choose which of dialog,
 * activity, index and kind are set.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Confirm and close buttons of the app's dialogs. By kind: 0 deletes the track at index from the
 * My tracks list (or, from the download screen, stops the running download and leaves); 1 renames
 * the track at index to the name typed in the rename dialog; 8 and 9 only close the dialog.
 * From the map screen's sheets: 0 asks where to write a backup zip and 1 which zip to restore
 * (MainActivityHandler 1 and 2 take the answers); 2 shows the photo places on the map, opening it
 * once they are loaded, and 3 hides them ("show_photo" keeps the choice); the screenshot sheet's
 * form asks the map for its snapshot (choice 0, "screenshot_item") or draws the screen with the
 * position panel (choice 1), and EventObserver kind 9 saves either. Every kind closes its dialog
 * first.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final Object activity;
    public final int index;
    public final int kind;

    public DialogClickListener(DialogInterface dialog, Object activity, int index, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Leaves activity null, so the click reaches the kind switch. Kinds 0 and 1 there need a
     * MyTracksActivity, so this form suits only the close-only kinds.
     */
    public DialogClickListener(DialogInterface dialog, int kind) {
        this(dialog, null, 0, kind);
    }

    public DialogClickListener(int kind, DownloadMapActivity activity, DialogInterface dialog) {
        this(dialog, activity, 0, kind);
    }

    public DialogClickListener(DialogInterface sheet, MainActivity activity, int kind) {
        this(sheet, activity, 0, kind);
    }

    /** The screenshot sheet's save button. */
    public DialogClickListener(MainActivity activity, DialogInterface sheet) {
        this(sheet, activity, 0, 4);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Checked before kind, so a DownloadMapActivity listener stops the download whatever its
        // kind is.
        if (activity instanceof DownloadMapActivity) {
            stopDownload((DownloadMapActivity) activity);
            return;
        }
        if (activity instanceof MainActivity) {
            onMapScreen((MainActivity) activity);
            return;
        }
        // Only holders that are neither MainActivity nor DownloadMapActivity reach this switch;
        // any kind but 0 and 1 does nothing after the dismiss.
        switch (kind) {
            case 0:
                ((MyTracksActivity) activity).deleteTrack(index);
                return;
            case 1:
                renameTrack((MyTracksActivity) activity);
                return;
            default:
        }
    }

    private void stopDownload(DownloadMapActivity downloadActivity) {
        DownloadTask task = downloadActivity.downloadTask;
        // call is null until the request has started, so cancel is only called when it exists.
        if (task != null && task.call != null) {
            task.call.cancel();
        }
        // Both the static activeTask and the activity's own reference are cleared before the
        // activity finishes, so neither keeps pointing at the stopped task.
        DownloadTask.activeTask = null;
        downloadActivity.downloadTask = null;
        downloadActivity.finish();
    }

    /** An empty name keeps the old one. */
    private void renameTrack(MyTracksActivity tracksActivity) {
        // Needs dialog to be an android.app.Dialog whose layout holds etTrackName; otherwise the
        // cast or the lookup fails.
        EditText input = ((android.app.Dialog) dialog).findViewById(R.id.etTrackName);
        // trim() makes a name of only spaces count as empty, so "   " keeps the old name.
        String name = input.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        TrackRecord track = (TrackRecord) tracksActivity.tracks.get(index);
        // Order is database first, then the in-memory record, then one row redraw. If the id
        // string doesn't parse as a long, this throws before anything changes.
        TrackDatabase.updateTrackName(Long.parseLong(track.getTrackId()), tracksActivity, name);
        track.setTrackName(name);
        tracksActivity.adapter.notifyItemChanged(index);
    }

    private void onMapScreen(MainActivity mainActivity) {
        switch (kind) {
            case 0: {
                // The pattern uses only dashes and an underscore, so the suggested name has no
                // colons and is unique to the second.
                String date = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/zip");
                intent.putExtra(Intent.EXTRA_TITLE, "GTsBackup_" + date + ".zip");
                // The chosen location comes back through backgroundLocationLauncher's callback;
                // case 1's choice comes back through notificationLauncher.
                mainActivity.backgroundLocationLauncher.launch(intent, null);
                return;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any file type can be picked; no zip filter is applied here.
                intent.setType("*/*");
                mainActivity.notificationLauncher.launch(intent, null);
                return;
            }
            case 2:
            case 3:
                // kind 2 stores true and kind 3 stores false, so the preference follows the last
                // button pressed.
                AppSession.preferences.edit().putBoolean("show_photo", kind == 2).apply();
                if (kind == 2) {
                    mainActivity.loadPhotoMapData(true);
                } else {
                    // A fresh empty list is set on photoPoints, while kind 2 reloads the points
                    // through loadPhotoMapData(true).
                    mainActivity.trackViewModel.photoPoints.setValue(new java.util.ArrayList());
                }
                return;
            // Every kind above 3 saves a screenshot, including the 4 preset by the screenshot
            // constructor.
            default:
                saveScreenshot(mainActivity);
        }
    }

    private static void saveScreenshot(MainActivity mainActivity) {
        // Defaults to 0 when the preference was never set, so the map-snapshot path is taken.
        if (AppSession.preferences.getInt("screenshot_item", 0) == 0) {
            // One request: the map's observer takes true at once, and false keeps a new view of
            // the map from taking it again.
            mainActivity.trackViewModel.screenshotRequested.setValue(Boolean.TRUE);
            mainActivity.trackViewModel.screenshotRequested.setValue(Boolean.FALSE);
            return;
        }
        android.view.View screen = mainActivity.getWindow().getDecorView().getRootView();
        // createBitmap rejects a zero width or height, so nothing is saved while the window is not
        // laid out.
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view's root captures the whole window at its pixel size, panels
        // included.
        screen.draw(new Canvas(bitmap));
        new EventObserver(9, mainActivity).invoke(new MapScreenshot(bitmap, "GTs", 0));
    }
}
