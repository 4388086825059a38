/*
 * Handles a tap for one adapter position. It reads the photo list from the adapter's payload and
 * checks the position. Kind 0 opens the photo pager at this index. Any other kind passes the photo
 * to the Action held in the adapter's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorvivel.tracks.MyPhotoActivity;

import java.util.ArrayList;

/**
 * Taps on a photo row: kind 0 (the row) pages through the list's photos from this one; kind 1
 * (the action icon) hands the photo to the adapter's item click action (tag).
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
        // The payload must be an ArrayList, or the cast fails.
        ArrayList photos = (ArrayList) adapter.payload;
        // An out-of-range position, such as a position for a row whose list has shrunk, is
        // ignored. This keeps photos.get safe.
        if (position < 0 || position >= photos.size()) {
            return;
        }
        if (kind == 0) {
            Intent intent = new Intent(context, MyPhotoActivity.class);
            // The whole list goes as a parcelable extra, so every element must be Parcelable. The
            // "position" extra tells the viewer where to start.
            intent.putParcelableArrayListExtra("photoList", photos);
            intent.putExtra("position", position);
            context.startActivity(intent);
        } else {
            ((Action) adapter.tag).invoke(photos.get(position));
        }
    }
}
