// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use.
package unnamed;

/**
 * Receives the emoji metadata built by BackgroundTask kind 13, or the failure.
 */
public interface MetadataCallback {
    void onLoaded(EmojiMetadata metadata);

    void onError(Throwable error);
}
