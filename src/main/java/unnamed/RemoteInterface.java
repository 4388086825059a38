package unnamed;

import android.os.IInterface;

/** A polyline object of the map renderer. */
public interface RemoteInterface extends IInterface {
}
