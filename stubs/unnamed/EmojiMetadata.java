// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use.
package unnamed;

import android.graphics.Typeface;

/**
 * An emoji font and the metadata list read from it.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
