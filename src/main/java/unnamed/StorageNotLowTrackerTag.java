/*
 * Holds the WorkManager log tag for StorageNotLowTracker, built by Logger.tagWithPrefix.
 */
package unnamed;

public abstract class StorageNotLowTrackerTag {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
