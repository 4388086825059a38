/*
 * Holds a context and a Uri together as immutable public fields; it opens nothing itself, leaving
 * the read to whoever receives it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * A document picked by the user, read through the context's content resolver.
 */
public final class UriSource {
    public final Context context;
    public final Uri uri;

    public UriSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
