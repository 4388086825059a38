/*
 * Passes themeResId to ContextThemeWrapper, which applies it over the base theme, and keeps the
 * same id in a public field.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context wrapper that applies a theme overlay and tells which one. */
public final class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeOverlayContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
