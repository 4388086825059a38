/*
 * One call lets a view consume or change window insets and passes on what remains.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Applies window insets to a view and returns them.
 */
public interface InsetsApplier {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
