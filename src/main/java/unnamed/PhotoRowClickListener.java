package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvivel.tracks.MyPhotoActivity;

import java.util.ArrayList;

/**
 * Taps on a photo row: kind 0 (the row) pages through the list's photos from this one; kind 1
 * (the action icon) opens the photo in the gallery app.
 */
public final class PhotoRowClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final int kind;

    public PhotoRowClickListener(MultiTypeAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        ArrayList photos = (ArrayList) adapter.payload;
        if (position < 0 || position >= photos.size()) {
            return;
        }
        if (kind == 0) {
            Intent intent = new Intent(context, MyPhotoActivity.class);
            intent.putParcelableArrayListExtra("photoList", photos);
            intent.putExtra("position", position);
            context.startActivity(intent);
        } else {
            PhotoInfo photo = (PhotoInfo) photos.get(position);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(photo.getUri()), "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
