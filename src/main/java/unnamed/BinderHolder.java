/*
 * Binder interface whose implementations expose an IObjectWrapper handle through getHandle.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BinderHolder extends IInterface {
    IObjectWrapper getHandle();
}
