/*
 * get always returns the stored context, whatever kind is, and kind is only kept for the code that
 * reads it.
 */
package unnamed;

import android.content.Context;

/**
 * Built from a context: the loader that AppUtils makes for a route task (kind 0), and the source
 * that DatabaseProviderFactory reads its context from (get gives the context).
 */
public final class ConfigProvider implements InstanceProvider {
    public final Context context;
    public final int kind;

    public ConfigProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return context;
    }
}
