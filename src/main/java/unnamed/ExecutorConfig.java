/*
 * Immutable bundle of two executors and the flag that chooses between them. The choice is made by
 * whoever reads these fields: useUnlimitedPool true picks unlimitedExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executors a decode may move to: the unlimited one when useUnlimitedPool is set, else the
 * source one.
 */
public final class ExecutorConfig {
    public final Executor sourceExecutor;
    public final Executor unlimitedExecutor;
    public final boolean useUnlimitedPool;

    public ExecutorConfig(Executor sourceExecutor, Executor unlimitedExecutor, boolean useUnlimitedPool) {
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.useUnlimitedPool = useUnlimitedPool;
    }
}
