package unnamed;

import android.content.Context;

/**
 * Stands in for a library-internal value object (the decompiled code names neither it nor its
 * library): it holds the context it was made for and a flag.
 */
public final class ContextHolder {
    public final Context context;
    public final boolean flag;

    public ContextHolder(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
