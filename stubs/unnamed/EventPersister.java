// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): keeps a non-fatal event for its
// session. There is no report store, so the event goes to the device log.
package unnamed;

import android.util.Log;

public final class EventPersister {
    public void persistEvent(Throwable throwable, Thread thread, String type, Object event, boolean fatal) {
        Log.w("FirebaseCrashlytics", "Event " + type + " on " + thread.getName(), throwable);
    }
}
