// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use.
package unnamed;

import android.net.Uri;

/**
 * One font fetched from a font provider: a result code (0 is OK) and the file's content Uri.
 */
public final class FontResult {
    public final int resultCode;
    public final Uri fileUri;
    public final int weight;
    public final boolean italic;

    public FontResult(int resultCode, Uri fileUri, int weight, boolean italic) {
        this.resultCode = resultCode;
        this.fileUri = fileUri;
        this.weight = weight;
        this.italic = italic;
    }
}
