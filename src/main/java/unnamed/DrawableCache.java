/*
 * A singleton facade over AppCompatDrawableManager. The manager field points back at the instance
 * itself, so the chain get().manager reaches the same object.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/**
 * AppCompat's drawable manager under the name the code uses: get().manager.getDrawable loads the
 * drawable of a resource id through AppCompat (which tints and caches it).
 */
public final class DrawableCache {
    /**
     * Created eagerly when the class loads.
     */
    private static final DrawableCache INSTANCE = new DrawableCache();
    public final DrawableCache manager = this;

    public static DrawableCache get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
        return AppCompatDrawableManager.get().getDrawable(context, resourceId);
    }
}
