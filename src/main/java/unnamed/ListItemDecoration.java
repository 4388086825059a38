/*
 * Adds nothing to DividerDecoration; the context is passed straight through to it.
 */
package unnamed;

import android.content.Context;

/**
 * The divider line between the rows of a vertical list, under the name FavoriteActivity uses.
 */
public final class ListItemDecoration extends DividerDecoration {
    public ListItemDecoration(Context context) {
        super(context);
    }
}
