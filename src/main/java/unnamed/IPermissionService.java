/*
 * Binder interface through which callers register an ha1 callback, request permissions, pass back
 * permission results and launch intents.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface IPermissionService extends IInterface {
  void close();

  void registerCallback(ha1 callback);

  void deliverPermissionResult(String[] permissions, int[] grantResults, ha1 callback);

  void requestPermissions(ha1 callback, so3 options);

  void launchIntent(Intent intent);
}
