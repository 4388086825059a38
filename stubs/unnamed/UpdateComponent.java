// Stand-in for Play app-update internals (the library is served): the component whose provider
// gives the AppUpdateManager, made once for the application context.
package unnamed;

import android.content.Context;

public final class UpdateComponent {
    public final Provider provider;

    public UpdateComponent(ContextConfig config) {
        this.provider = new Provider(config.context);
    }

    /** Makes the update manager on first use and then gives the same one. */
    public static final class Provider {
        private final Context context;
        private AppUpdateManager manager;

        Provider(Context context) {
            this.context = context;
        }

        public synchronized Object get() {
            if (manager == null) {
                manager = new AppUpdateManager(context);
            }
            return manager;
        }
    }
}
