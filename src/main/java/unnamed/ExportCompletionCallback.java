/*
 * Immutable value passed from the export code to the screen. activity and dialog are typed Object,
 * so readers cast them to the concrete class they expect.
 */
package unnamed;

/**
 * What an export hands back to the screen when the document is built: the activity (MyTracksActivity
 * or GoogleEarthActivity), its loading dialog, the suggested file name and whether the result is
 * packed as KMZ. The export tasks read these fields on the main thread.
 */
public final class ExportCompletionCallback {
    public final Object activity;
    public final Object dialog;
    public final String fileName;
    public final boolean isExport;

    public ExportCompletionCallback(Object activity, Object dialog, String fileName, boolean isExport) {
        this.activity = activity;
        this.dialog = dialog;
        this.fileName = fileName;
        this.isExport = isExport;
    }
}
