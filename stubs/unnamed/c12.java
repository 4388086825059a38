// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// gives a binder as an interface whose asBinder is that binder; null stays null.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class c12 {
    private c12() {
    }

    public static IInterface e2(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
