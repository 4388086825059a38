// Stand-in for Google data-transport and Firebase Crashlytics internals (both served, but kept
// internal): the event uploader's stores and the settings controller's parts (parser, cache file,
// install id, settings and their pending task).
package unnamed;

import android.util.Log;

import org.json.JSONObject;

public final class RequestBuilder {
    public Object eventStore;
    public Object dropStore;
    public Object parser;
    public Object cacheFile;
    public Object idProvider;
    public Object context;
    public Object settings;
    public Object settingsTask;

    public static void logSettings(String message, JSONObject settingsJson) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + settingsJson.toString(), null);
        }
    }
}
