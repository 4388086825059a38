/*
 * Single-method callback that takes the clicked preference and returns a boolean to its caller.
 */
package unnamed;

import androidx.preference.Preference;

/**
 * Handles a click on a preference group's "show more" entry.
 */
public interface ExpandClickListener {
    boolean onExpandClick(Preference preference);
}
