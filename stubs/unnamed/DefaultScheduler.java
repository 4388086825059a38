// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): the event store's limits.
package unnamed;

public final class DefaultScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler(200);

    public final int batchSize;

    public DefaultScheduler(int batchSize) {
        this.batchSize = batchSize;
    }
}
