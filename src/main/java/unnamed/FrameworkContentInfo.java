/*
 * Wraps a content URI, its description and an optional link in the platform InputContentInfo, and
 * reads each back through the ContentInfoSource methods. InputContentInfo exists only from API 25,
 * so this class can be used only there.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** A keyboard's content (URI, description, link) kept in the platform's InputContentInfo (API 25+). */
public final class FrameworkContentInfo implements ContentInfoSource {
    public final InputContentInfo info;

    public FrameworkContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getDataUri() {
        // Returns the link URI, not the content URI.
        return info.getLinkUri();
    }

    @Override
    public Object getExtra() {
        // Hands out the wrapped InputContentInfo itself, for platform calls that need that object.
        return info;
    }
}
