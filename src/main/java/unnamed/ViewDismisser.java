/*
 * A single-method interface taking a view; its boolean result reports whether the dismissal
 * happened.
 */
package unnamed;

import android.view.View;

/** Dismisses a view on request; true when it was dismissed. */
public interface ViewDismisser {
    boolean dismiss(View view);
}
