/*
 * Pool key that matches entries by size and Bitmap.Config; recycle hands it back to its owning
 * pool through offer.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {
    public final BitmapPool pool;
    public int size;
    public Bitmap.Config config;

    public BitmapKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void recycle() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapKey)) {
            return false;
        } else {
            BitmapKey key = (BitmapKey)obj;
            return this.size == key.size && ObjectsUtil.areEqual(this.config, key.config);
        }
    }

    @Override
    public final int hashCode() {
        // The hash mixes both fields, so size and config must not change while the key sits in a
        // hash map. A null config leaves only size*31, e.g. size 4 gives 124.
        int result = this.size * 31;
        Bitmap.Config config = this.config;
        if (config != null) {
            result = result + config.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
