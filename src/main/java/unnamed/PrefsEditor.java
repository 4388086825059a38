/*
 * apply updates the in-memory value at once and writes to disk in the background, so the caller
 * does not wait for the disk.
 */
package unnamed;

import android.content.SharedPreferences;

/** Stores one setting and applies the change at once. */
public final class PrefsEditor {
    private PrefsEditor() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
