// Stand-in for play-services-basement (served): ObjectWrapper under the name the code uses. It
// wraps an object to hand across a binder and unwraps it again; a real ObjectWrapper is unwrapped
// by the library.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdSessionInfo extends IObjectWrapper.Stub {
    public final Object value;

    public AdSessionInfo(Object value) {
        this.value = value;
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof AdSessionInfo) {
            return ((AdSessionInfo) wrapper).value;
        }
        return ObjectWrapper.unwrap(wrapper);
    }
}
