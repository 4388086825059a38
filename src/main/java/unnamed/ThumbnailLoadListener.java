/*
 * Glide request listener on a photo row's thumbnail load; only a failure does any work, and a
 * success passes through unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Watches the thumbnail of a photo row: a photo that no longer loads has been removed from the
 * gallery, so it is marked deleted and its row redrawn (which takes it out of the database).
 */
public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final PhotoInfo photo;
    public final MultiTypeAdapter adapter;
    public final int position;

    public ThumbnailLoadListener(PhotoInfo photo, MultiTypeAdapter adapter, int position) {
        this.photo = photo;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The flag check makes only the first failure mark the photo and redraw the row, so
        // repeated failures do not trigger a redraw each time.
        if (!photo.getDelFlag()) {
            photo.setDelFlag(true);
            // position was fixed when the listener was built, so it must still be this photo's row
            // when the failure arrives.
            adapter.notifyItemChanged(position);
        }
        // Returning false lets Glide go on with its own failure handling, such as setting an error
        // placeholder on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
