package unnamed;

import android.os.IInterface;

/**
 * IInterface whose implementations hand out a wrapped handle through getHandle.
 */
public interface BinderHolder extends IInterface {
    WrappedObject getHandle();
}
