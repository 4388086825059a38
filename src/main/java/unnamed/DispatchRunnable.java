/*
 * Runnable that forwards to the dispatcher's dispatch method. For step values 0 through 3 it only
 * calls dispatch, while any other step first clears the dispatcher's pending flag and then
 * dispatches.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
  public final int step;
  public final AdHandlerRegistry dispatcher;

  public DispatchRunnable(AdHandlerRegistry dispatcher, int step) {
    this.step = step;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    switch (step) {
      case 0:
        dispatcher.dispatch();
        break;
      case 1:
        dispatcher.dispatch();
        break;
      case 2:
        dispatcher.dispatch();
        break;
      case 3:
        dispatcher.dispatch();
        break;
      default:
        DispatchRunnable.this.dispatcher.pending.set(false);
        DispatchRunnable.this.dispatcher.dispatch();
        break;
    }
  }
}
