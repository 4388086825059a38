/*
 * Every accessor defaults to 0 or null. An implementation overrides only those that its kind of
 * content has, and callers get 0 or null for the rest.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContentInfo;

/**
 * Content handed to a view (a clip with its source and flags) or picked by a keyboard (a content
 * URI with its description and link). Each implementation answers what it holds.
 */
public interface ContentInfoSource {
    default int getSource2() {
        return 0;
    }

    default ClipData getClip2() {
        return null;
    }

    default int getFlags2() {
        return 0;
    }

    default ContentInfo getContentInfo() {
        return null;
    }

    default Uri getUri() {
        return null;
    }

    default ClipDescription getDescription() {
        return null;
    }

    default Uri getDataUri() {
        return null;
    }

    default Object getExtra() {
        return null;
    }
}
