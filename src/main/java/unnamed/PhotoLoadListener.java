/*
 * A Glide target that puts the decoded bitmap into the waypoint info view's image once the load
 * ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts a waypoint's photo into its info window once loaded. */
public final class PhotoLoadListener extends CustomTarget<Bitmap> {
    public final WaypointDetailBinding info;
    public final MapMarker marker;

    public PhotoLoadListener(WaypointDetailBinding info, MapMarker marker) {
        this.info = info;
        this.marker = marker;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        this.info.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide calls this when the load is cleared. The bitmap can then be reused, so the view
        // swaps to the placeholder, which may be null, instead of keeping it.
        this.info.imageView.setImageDrawable(placeholder);
    }
}
