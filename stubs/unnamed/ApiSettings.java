// Stand-in for play-services-base (served, reached here by another name): GoogleApi.Settings, the
// exception mapper and looper of the sign-in client.
package unnamed;

import android.os.Looper;

public final class ApiSettings {
    public final Object mapper;
    public final Looper looper;

    public ApiSettings(Object mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
