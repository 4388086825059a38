/*
 * Wraps another Timeline. After the wrapped timeline fills a requested Window or Period, it forces
 * one boolean field on that object to true and returns the same object.
 */
package unnamed;

public final class WindowFlagTimeline extends ForwardingTimeline {

  public WindowFlagTimeline(Timeline timeline) {
    super( timeline);
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.i = true;
    return window;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean keepTag) {
    timeline.getPeriod(periodIndex, period, keepTag);
    period.e = true;
    return period;
  }

}
