/*
 * Runnable that, when run, forwards a stored value and flag to the host's target through
 * onDelayedCall, so that call can be posted to run later.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
   public final int mode;
   public final DelayedCallHost service;
   public final boolean flag;
   public final long value;

   public DelayedCallRunnable(DelayedCallHost service, boolean flag, long value, int i) {
      this.mode = i;
      this.service = service;
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      long value = this.value;
      boolean flag = this.flag;
      DelayedCallHost service = this.service;
      // All three branches make the same call, so mode does not change the behaviour. Any mode
      // value, including ones not listed, reaches onDelayedCall.
      switch(mode) {
      case 0:
         service.target.onDelayedCall(value, flag);
         return;
      case 1:
         service.target.onDelayedCall(value, flag);
         return;
      default:
         service.target.onDelayedCall(value, flag);
      }
   }
}
