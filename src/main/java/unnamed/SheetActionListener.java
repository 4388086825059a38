/*
 * Runs one of two sheet actions on TrackPhotoActivity's card, both using the colour string held in
 * currentColor. The save path fills a bitmap with that colour, draws the card onto it, writes the
 * file, registers it with the media scanner and shares it.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvivel.tracks.R;
import com.dorvivel.tracks.TrackPhotoActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Buttons of the photo card's sheets. Kind 0 gives the card the picked background colour
 * (currentColor). Kind 1 draws the card into a JPG at pendingImageUri, adds it to the gallery and
 * hands it to shareImage. The sheet closes first.
 */
public final class SheetActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TrackPhotoActivity activity;
    public final int kind;

    public SheetActionListener(Dialog dialog, TrackPhotoActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before any work, so a failed save still leaves the sheet closed.
        dialog.dismiss();
        LinearLayout card = activity.binding.cardLayout;
        if (kind == 0) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
            card.setBackgroundColor(Color.parseColor(activity.currentColor));
            return;
        }
        // Needs the card laid out: createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the background is painted first to fill the card's transparent
        // parts.
        canvas.drawColor(Color.parseColor(activity.currentColor));
        card.draw(canvas);
        // pendingImageUri is used as a file path; try-with-resources closes the stream before
        // finally recycles the bitmap.
        try (FileOutputStream out = new FileOutputStream(activity.pendingImageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast(activity, activity.getString(R.string.save_failed), "center");
            // On a write error the user sees a toast, and the file is neither scanned nor shared.
            return;
        } finally {
            bitmap.recycle();
        }
        MediaScannerConnection.scanFile(activity, new String[]{activity.pendingImageUri}, new String[]{"image/jpeg"}, null);
        activity.shareImage();
    }
}
