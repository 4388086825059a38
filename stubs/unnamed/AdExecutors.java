// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the SDK's executors.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final InlineExecutor DIRECT = InlineExecutor.INSTANCE;
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
