// Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is served, but keeps it
// internal): fetches the settings JSON. There is no settings server, so the answer is null and
// nothing is cached.
package unnamed;

import java.util.concurrent.Callable;

public final class RoutedCallable implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public RoutedCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
