package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A {@link ThreadFactory} which allows to set names to the threads. */
public final class NamedThreadFactory implements ThreadFactory {

  public final int priority;
  public final AtomicInteger threadCount = new AtomicInteger(1);

  public NamedThreadFactory(int priority) {
    this.priority = priority;
  }

  @Override
  public Thread newThread(final Runnable r) {
    int tc = threadCount.getAndIncrement();
    String name = "AdWorker(WebViewStartup) #" + tc;
    return new WorkerThread(this, r, name, r);
  }
}
