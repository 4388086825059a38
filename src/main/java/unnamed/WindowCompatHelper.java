package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.WindowCompat;

/** Window and resource helpers over AndroidX, and the size modes of ad layout messages. */
public final class WindowCompatHelper {

    /** false lets the content draw behind the system bars (edge to edge). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void configureWindow(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void enableEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * The size mode for a wire code: codes 0, 1 and 2 give modes 1, 2 and 3; an unknown code
     * gives 0, which callers read as the default mode.
     */
    public static int toMode(int code) {
        return (code >= 0 && code <= 2) ? code + 1 : 0;
    }
}
