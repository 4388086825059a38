package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A {@link ThreadFactory} which allows to set names to the threads. */
public final class NamedThreadFactory implements ThreadFactory {

  public final int priority;
  public final AtomicInteger threadCount = new AtomicInteger(1);

  public final String name;

  public NamedThreadFactory(int priority) {
    this.priority = priority;
    this.name = "AdWorker(WebViewStartup)";
  }

  /** Threads named after the given name, at background priority (10). */
  public NamedThreadFactory(String name) {
    this.priority = 10;
    this.name = name;
  }

  @Override
  public Thread newThread(final Runnable r) {
    int tc = threadCount.getAndIncrement();
    String name = this.name + " #" + tc;
    return new WorkerThread(this, r, name, r);
  }
}
