/*
 * Adds no behaviour of its own; the drawing and spacing come entirely from DividerDecoration.
 */
package unnamed;

import android.content.Context;

/** The divider line between the rows of a vertical list, under the name MyTracksActivity uses. */
public final class RecyclerItemDecoration extends DividerDecoration {
    public RecyclerItemDecoration(Context context) {
        super(context);
    }
}
