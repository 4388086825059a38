// Stand-in for Firebase (firebase-common is served, but it starts only with a Firebase project's
// settings, which the app does not ship): the app object. FirebaseInitProvider makes the default
// one when the process starts; its components are the stand-ins that the app reaches.
package unnamed;

import android.content.Context;

public final class FirebaseCore extends AppContextHolder {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseCore defaultApp;

    public final ComponentLookup components = new ComponentLookup();

    private FirebaseCore(Context context, String name) {
        super(context, name);
        components.add(Context.class, applicationContext);
        components.add(FirebaseCore.class, this);
        components.add(ConfigComponent.class, new ConfigComponent(this));
    }

    public static synchronized FirebaseCore initializeApp(Context context) {
        // Unlike FirebaseApp.initializeApp(Context), which gives null when no default options can
        // be read from string resources, this always makes the default app.
        if (defaultApp == null) {
            defaultApp = new FirebaseCore(context, DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    public static synchronized FirebaseCore getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }
}
