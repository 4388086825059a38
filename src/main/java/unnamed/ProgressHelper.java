/*
 * Holds one Context reference, fixed at construction.
 */
package unnamed;

import android.content.Context;

/** Keeps the context a page shows its progress in. */
public final class ProgressHelper {
    public final Context context;

    public ProgressHelper(Context context) {
        this.context = context;
    }
}
