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
        if (binder == null) {
            return null;
        }
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        if (wrapper instanceof AdSessionInfo) {
            return wrapper;
        }
        return new AdSessionInfo(ObjectWrapper.unwrap(wrapper));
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
