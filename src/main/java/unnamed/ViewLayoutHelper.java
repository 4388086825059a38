/*
 * Abstracts positions along the scroll axis, so visibility checks can compare each child's start
 * and end with the parent's usable bounds.
 */
package unnamed;

import android.view.View;

/**
 * The layout of a list as seen by visibility checks: the parent's usable start and end and the
 * children's start and end along the scroll axis.
 */
public interface ViewLayoutHelper {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View child);

    int getChildEnd(View child);
}
