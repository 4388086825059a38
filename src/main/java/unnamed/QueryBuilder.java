/*
 * Ties one expandable header to the preferences under it. onExpandChanged sets every listed
 * child's visibility to match the new expanded state.
 */
package unnamed;

import androidx.preference.Preference;

import com.dorvivel.tracks.view.ExpandableHeaderPreference;

import java.util.List;

/**
 * Expand listener of one settings header: it shows the header's child preferences when the header
 * opens and hides them when it closes.
 */
public final class QueryBuilder implements ExpandableHeaderPreference.ExpandListener {
    public final MapSettingsFragment fragment;
    public final String headerKey;
    /**
     * A raw list: each element is cast to String when it is looked up.
     */
    public final List childKeys;

    public QueryBuilder(MapSettingsFragment fragment, String headerKey, List childKeys) {
        this.fragment = fragment;
        this.headerKey = headerKey;
        this.childKeys = childKeys;
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        for (Object key : childKeys) {
            Preference child = fragment.findPreference((String) key);
            // A key with no matching preference in the fragment is skipped rather than failing, so
            // the list may name preferences the current screen lacks.
            if (child != null) {
                child.setVisible(expanded);
            }
        }
    }
}
