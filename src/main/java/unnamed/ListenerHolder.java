/*
 * Holds one UiSettings listener, which setListener replaces while holding the private lock object.
 */
package unnamed;

public final class ListenerHolder {
   public final Object lock = new Object();
   public UiSettings listener;

   public final void setListener(UiSettings listener) {
      Object lock = this.lock;
      synchronized (lock) {
         this.listener = listener;
      }
   }
}
