/*
 * Callback base class in which only onResult must be implemented; every other hook does nothing by
 * default.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class SessionCallback {
   public abstract void onResult(int result, Bundle data);

   public void onProgress(int progress, int outOf, Bundle data) {
   }

   /**
    * Returns null unless a subclass overrides it.
    */
   public Bundle onCommand(String command, Bundle data) {
      return null;
   }

   public void onExtrasChanged(Bundle extras) {
   }

   public void onTransportEvent(String extraEvent, Bundle extras) {
   }

   public void onMediaUriChanged(int width, Uri mediaUri, boolean previousSessionActive, Bundle data) {
   }

   public void onSessionEvent(String event, Bundle extras) {
   }
}
