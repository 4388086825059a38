// Stand-in for Firebase (firebase-common is served, but it starts only with a Firebase project's
// settings, which the app does not ship): the app object's context part, as the installations code
// reaches it.
package unnamed;

import android.content.Context;

public class AppContextHolder implements AppHandle {
    public final Context applicationContext;
    public final String name;

    public AppContextHolder(Context context, String name) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    /** Nothing deletes an app here, so it always passes. */
    public final void checkNotDeleted() {
    }

    /** The key that keeps one app's stored files apart from another's. */
    public final String getPersistenceKey() {
        // FirebaseApp joins Base64 of name and app id; this, raw name and package.
        return name + "+" + applicationContext.getPackageName();
    }
}
