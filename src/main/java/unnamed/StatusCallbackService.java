package unnamed;

import android.os.IInterface;

public interface StatusCallbackService extends IInterface {
  void onResult(MapViewDelegate delegate);

  void onStatus(StatusResult status);
}
