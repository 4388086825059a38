package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Told the bitmap a decode produced, with the pool that recycles bitmaps.
 */
public interface DecodeCallback {
    void onDecoded(BitmapPool pool, Bitmap bitmap);
}
