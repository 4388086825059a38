/*
 * Ties a listener's membership in a ListenerRegistry, looked up from the application context, to
 * lifecycle callbacks: onStart adds the listener and onStop removes it, both under the registry's
 * lock. The registry's monitor is enabled when the set holds a listener while unregistered, and
 * disabled when the set empties. Start and stop calls therefore need to be paired.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class LifecycleRequestRegistrar implements LifecycleAware {

    public final Context appContext;
    public final LifecycleListener requestManager;

    public LifecycleRequestRegistrar(Context context, LifecycleListener lifecycleListener) {
        // The application context outlives any single screen, so holding it does not pin an
        // Activity.
        context = context.getApplicationContext();
        this.appContext = context;
        this.requestManager = lifecycleListener;
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final void onStart() {
        ListenerRegistry registry = ListenerRegistry.getInstance(this.appContext);
        LifecycleListener listener = this.requestManager;
        synchronized (registry) {
            HashSet stateChangeListenerList = (HashSet) registry.listeners;
            stateChangeListenerList.add(listener);
            boolean isConnected = registry.isRegistered;
            if (!isConnected && !((HashSet) registry.listeners).isEmpty()) {
                // Stores the result of enable(), so a failed enable is tried again on the next
                // onStart.
                registry.isRegistered = ((Toggleable) registry.monitor).enable();
            }
        }
    }

    @Override
    public final void onStop() {
        ListenerRegistry registry = ListenerRegistry.getInstance(this.appContext);
        LifecycleListener listener = this.requestManager;
        synchronized (registry) {
            HashSet list = (HashSet) registry.listeners;
            list.remove(listener);
            boolean isConnected = registry.isRegistered;
            if (isConnected && ((HashSet) registry.listeners).isEmpty()) {
                ((Toggleable) registry.monitor).disable();
                registry.isRegistered = false;
            }
        }
    }
}
