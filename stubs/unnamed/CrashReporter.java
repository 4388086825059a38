// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): FirebaseCrashlytics and its controller
// under the name the code uses. Reports reach no server: recorded exceptions go to the device log,
// no session is ever open, and there are no cached reports to send.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter extends FirebaseCrashlytics {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public static final ReportFileFilter reportFilter = new ReportFileFilter();

    public final CrashCore core = new CrashCore();
    public final CrashWorker workerHolder = core.worker;
    public final CrashWorker backgroundWorker = core.worker;
    public final TaskSource<Void> unsentReportsTask = new TaskSource<>();
    public final CrashLogger dataCollection = new CrashLogger();
    public final UncaughtHandler uncaughtHandler = new UncaughtHandler();
    public final EventPersister eventPersister = new EventPersister();
    public final ReportSender reportManager = new ReportSender(null);
    /** The report files; none are kept, as no session is open. */
    public CrashlyticsFiles fileStore;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    /** A fault that an ad SDK component caught. */
    public static void report(Context context, Throwable throwable) {
        Log.w("Ads", "Exception caught by the ads SDK", throwable);
    }

    /** The id of the open session; none is open. */
    public String currentSessionId() {
        return null;
    }

    public void updateState(String key, Boolean value) {
        Log.d("FirebaseCrashlytics", "State " + key + " = " + value);
    }

    /** Sends the reports kept from earlier runs; there are none. */
    public static Task<Void> sendPendingReports(CrashReporter reporter) {
        return RequestFactory2.forResult(null);
    }
}
