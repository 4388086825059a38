package unnamed;

public abstract class StorageNotLowTrackerTag {
    public static final String TAG = LogManager.tagWithPrefix("StorageNotLowTracker");
}
