/*
 * Bundles the inputs of one unpacking job into final fields fixed by the constructor, so the job
 * travels as one value; nothing is checked here, so keeping the separator rule is up to the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * A zip archive to unpack: its content Uri, the target folder (ending in a separator), whether
 * the archive's folders are dropped, and what to tell when done.
 */
public final class ZipExtractTask {
    public final Context context;
    public final Uri uri;
    public final String targetDir;
    public final boolean flatten;
    public final EditorHost listener;

    public ZipExtractTask(Context context, Uri uri, String targetDir, boolean flatten, EditorHost listener) {
        this.context = context;
        this.uri = uri;
        this.targetDir = targetDir;
        this.flatten = flatten;
        this.listener = listener;
    }
}
