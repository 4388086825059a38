/*
 * Re-exposes the generated TagView attribute array so code outside R can pass it to
 * obtainStyledAttributes.
 */
package unnamed;

import com.dorvivel.tracks.R;

/**
 * Attributes of TagView, by index: 1 corner radius, 2 stroke colour, 3 stroke width, 4 text
 * appearance, 5 text colour, 6 whether a chip click is reported.
 */
public final class TagViewStyleable {
    public static final int[] TagView = R.styleable.TagView;

    private TagViewStyleable() {
    }
}
