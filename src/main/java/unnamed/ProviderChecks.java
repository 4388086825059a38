/*
 * Only logs: reportNull writes message as a warning under the tag "ProviderChecks" and throws
 * nothing, so the caller carries on.
 */
package unnamed;

import android.util.Log;

/**
 * Reports a provider that returned null although its value must not be null.
 */
public final class ProviderChecks {
    private ProviderChecks() {
    }

    public static void reportNull(String message) {
        Log.w("ProviderChecks", message);
    }
}
