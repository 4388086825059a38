// Stand-in for Play Billing internals (the library is served): reading and writing the service's
// bundles, and logging.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class BillingUtils {
    /** The billing library version these internals speak for (7.1.1). */
    public static final int VERSION_CODE = 70101;

    private BillingUtils() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static int getResponseCode(String tag, Bundle bundle) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(String tag, Bundle bundle) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void putSessionInfo(Bundle bundle, String sessionId, long sessionTimestamp) {
        bundle.putString("SDK_SESSION_ID", sessionId);
        bundle.putLong("SDK_SESSION_TIMESTAMP", sessionTimestamp);
    }

    public static Bundle createErrorBundle(int reason, ResponseResult result) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }

    public static Bundle createExtraParams(String sessionId, java.util.List<?> products, Object counter, long sessionTimestamp) {
        Bundle bundle = new Bundle();
        putSessionInfo(bundle, sessionId, sessionTimestamp);
        bundle.putInt("PRODUCT_COUNT", products.size());
        return bundle;
    }
}
