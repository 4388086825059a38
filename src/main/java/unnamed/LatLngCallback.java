/*
 * Serves two roles: a themed bottom sheet with no list behavior, or the click handler for
 * FileActivity's map rows. onItemClick reads the entry at the clicked position from activity.files
 * and then branches on the view id. The manual icon and the delete icon have their own branches,
 * and any other view counts as choosing the map.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

/**
 * The app's bottom sheet dialog, as AppUtils.showBottomSheet opens it. Built with a kind, it is
 * instead the row listener of FileActivity's map list (kind 12): a row tap hands the map file back
 * as "file_path", the manual button opens the map's manual, the delete button asks first and then
 * deletes through ClickHandler mode 1.
 */
public class LatLngCallback extends BottomSheetDialog implements MapListAdapter.OnItemClickListener {
    public final int kind;
    public final FileActivity activity;

    /**
     * This is the plain dialog form. activity stays null, so onItemClick must not be called on an
     * instance built this way.
     */
    public LatLngCallback(Context context, int theme) {
        super(context, theme);
        this.kind = 0;
        this.activity = null;
    }

    /**
     * This is the list-listener form: activity supplies both the files list and the screen that
     * results go to.
     */
    public LatLngCallback(int kind, FileActivity activity) {
        super(activity);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        FileActivity activity = this.activity;
        MapFileEntry entry = (MapFileEntry) activity.files.get(position);
        int id = view.getId();
        if (id == R.id.ivManual) {
            File manual = entry.getManual();
            // The authority is the package name plus ".provider", and it must match a declared
            // FileProvider authority, or getUriForFile fails.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", manual);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // The read grant lets the external PDF viewer open the content Uri without file
            // permissions of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } else if (id == R.id.ivDelete) {
            // Inflated without a parent because the AlertDialog takes the view once it is set.
            View content = LayoutInflater.from(activity).inflate(R.layout.dialog_del, null, false);
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setView(content).create();
            ((TextView) content.findViewById(R.id.tvMessage)).setText(
                    String.format(activity.getString(R.string.remove_file_format), entry.getFile().getName()));
            content.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
            // Confirm hands the dialog, the screen and the row position to ClickHandler mode 1;
            // cancel only dismisses.
            content.findViewById(R.id.btnConfirm).setOnClickListener(new ClickHandler(dialog, activity, position, 1));
            dialog.show();
        } else {
            Intent result = new Intent();
            // getPath gives the path the File was made with; the calling screen reads it from the
            // "file_path" extra after this screen finishes.
            result.putExtra("file_path", entry.getFile().getPath());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
