// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): sends stored reports, with the latest
// settings. There is no server, so nothing is sent.
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ReportSender {
    public final Object store;
    public volatile Object settings;

    public ReportSender(Object store) {
        this.store = store;
    }

    /** Hands on settings that were loaded; the sender keeps the latest. */
    public void deliver(Object settings) {
        this.settings = settings;
    }

    public void setResult(Object result) {
        deliver(result);
    }

    public Task<Void> sendReports(Object settings, Executor executor) {
        return RequestFactory2.forResult(null);
    }
}
