/*
 * Binder interface with callbacks for a map view delegate and a status result.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallbackService extends IInterface {
  void onResult(MapViewDelegate delegate);

  void onStatus(com.google.android.gms.common.api.Result status);
}
