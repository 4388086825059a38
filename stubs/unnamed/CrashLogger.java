// Stand-in for Firebase Crashlytics (not served): data collection and its analytics event sink.
package unnamed;

public final class CrashLogger {
    /** Completed once data collection is allowed. */
    public final Object tokenSource = new TaskSource<Void>();
    /** Where analytics events go; none is attached. */
    public Object sink;
}
