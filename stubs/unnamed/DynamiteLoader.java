package unnamed;

import android.content.Context;

/**
 * Stand-in for loading a code module of the Play services app (its maps renderer). That app is not
 * on this machine; the renderer's stand-in (com.google.android.gms.maps.internal.CreatorImpl in
 * stubs/) ships inside this app, so a loaded module runs in the calling app's own context and
 * class loader.
 */
public final class DynamiteLoader {
    /** Which copy of a module to prefer; the stand-in has one copy only. */
    public static final int loaderMode = 0;

    public final Context context;
    public final String moduleName;

    private DynamiteLoader(Context context, String moduleName) {
        this.context = context;
        this.moduleName = moduleName;
    }

    public static DynamiteLoader load(Context context, int mode, String moduleName) {
        return new DynamiteLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context, moduleName);
    }
}
