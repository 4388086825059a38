/*
 * Builds the name from the package: a package named a.b yields a.b_preferences.
 */
package unnamed;

import android.content.Context;

/**
 * The name of the app's default shared preferences file.
 */
public final class PrefNameProvider {
    private PrefNameProvider() {
    }

    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
