/*
 * Bridges cancellation: onCancel calls cancel() on the HttpCall given at construction.
 */
package unnamed;

public final class CancelCallback extends CancellationSource {
   public final HttpCall canceller;

   public CancelCallback(HttpCall canceller) {
      this.canceller = canceller;
   }

   @Override
   public final void onCancel() {
      this.canceller.cancel();
   }
}
