// Stand-in for play-services-basement (served): IObjectWrapper, an object handed across a binder,
// under the name the code uses.
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteObjectHandle extends IObjectWrapper {
}
