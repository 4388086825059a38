/*
 * A single-method interface, so a lambda can take a view and its WindowInsetsCompat and return the
 * remainder.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Applies window insets to a view and returns what is left for others.
 */
public interface ViewAction {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
