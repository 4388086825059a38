// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): data collection and its analytics
// event sink.
package unnamed;

public final class CrashLogger {
    /** Completed once data collection is allowed. */
    public final Object tokenSource = new TaskSource<Void>();
    /** Where analytics events go; none is attached. */
    public Object sink;
}
