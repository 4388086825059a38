// Stand-in for androidx.emoji2's font-provider loading of the emoji font (not served): only the members the merged classes use.
package unnamed;

/**
 * Receives the emoji metadata built by BackgroundTask kind 13, or the failure.
 */
public interface MetadataCallback {
    void onLoaded(EmojiMetadata metadata);

    void onError(Throwable error);
}
