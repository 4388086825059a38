// Stand-in for Google Mobile Ads internals (not served): the ad service's binder interface.
package unnamed;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
