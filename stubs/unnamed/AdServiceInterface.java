// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the ad service's binder interface.
package unnamed;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
