/*
 * Two final values fixed at construction; the context is stored exactly as given.
 */
package unnamed;

import android.content.Context;

/** The context a shared component is built on (the application's), and which component it is. */
public final class ContextConfig {
    public final Context context;
    public final int kind;

    public ContextConfig(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
