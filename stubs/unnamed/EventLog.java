// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the SDK's event log. No server takes the events; each one goes to the device log.
package unnamed;

import android.util.Log;

public class EventLog {
    public void log(int code, long value, Throwable error, String message) {
        Log.d("Ads", "event " + code + (value >= 0 ? " value " + value : "") + (message != null ? " " + message : ""), error);
    }
}
