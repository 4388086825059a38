/*
 * Gives the same result as PrefNameProvider.getPrefsName: for package a.b, defaultName returns
 * a.b_preferences.
 */
package unnamed;

import android.content.Context;

/**
 * Names of the app's shared preference files: the default one is the package name plus
 * "_preferences", the file the preference screens use.
 */
public final class PrefsNames {
    private PrefsNames() {
    }

    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
