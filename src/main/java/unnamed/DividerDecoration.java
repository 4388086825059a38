/*
 * Draws DividerItemDecoration's default divider, fixed to vertical orientation so that callers
 * only pass a context.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider line drawn between the rows of a vertical list.
 */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
