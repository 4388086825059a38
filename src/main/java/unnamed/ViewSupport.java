/*
 * A static weak-keyed map from view to animator; an entry can vanish once its view is no longer
 * referenced elsewhere.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view animators, kept only while their view lives.
 */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
