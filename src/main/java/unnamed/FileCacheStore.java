/*
 * Cache store built on several BlobStores, with every operation returned as a ListenableFuture.
 * loadCache runs a Callable2 on the executor. refresh and getSnapshot both submit a Callable2 over
 * the primary store on that store's own executor, and refresh also chains an AsyncStep. verify and
 * verifyBoth store byte arrays, then map the finished writes through ResultMapper with the given
 * key. Futures other than loadCache's are passed to the logger with a numeric tag.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class FileCacheStore implements CacheStore {
    public final BlobStore primary;
    public final BlobStore secondary;
    public final Provider keyProvider;
    public final BlobStore tertiary;
    public final BlobStore snapshot;
    public final Provider keyCache;
    public final File cacheDir;
    public final ExecutorService executor;
    public final TaskLogger logger;

    public FileCacheStore(BlobStore primary, BlobStore secondary, Provider keyProvider, BlobStore tertiary, BlobStore snapshot, Provider keyCache, File cacheDir, ExecutorService executor, TaskLogger logger) {
        this.primary = primary;
        this.secondary = secondary;
        this.keyProvider = keyProvider;
        this.tertiary = tertiary;
        this.snapshot = snapshot;
        this.keyCache = keyCache;
        this.cacheDir = cacheDir;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public final ListenableFuture loadCache() {
        return ListGuard.submit(new Callable2(11, this), this.executor);
    }

    @Override
    public final ListenableFuture refresh() {
        final BlobStore primary = this.primary;
        // Same first task as getSnapshot; AsyncStep 13 is then applied to its result, and the
        // chained future is logged under 15314.
        final ChainedTransform transformed = ListGuard.transformAsync(ChainedFuture.from(ListGuard.submit(new Callable2(8, primary), primary.executor)), new AsyncStep(13, this), InlineExecutor.INSTANCE);
        this.logger.logFuture(15314, transformed);
        return transformed;
    }

    @Override
    public final ListenableFuture verify(final EntryKey key, final byte[] array) {
        final TaskFuture stored = this.snapshot.store(array);
        this.logger.logFuture(15305, stored);
        // ResultMapper variant 0 is applied to the snapshot write of the single array.
        return ListGuard.transform(ChainedFuture.from(stored), new ResultMapper(this, key, 0), InlineExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture verifyBoth(final EntryKey key, final byte[] array, final byte[] array2) {
        // The BlobStore for the first array comes from keyCache on each call, and the second array
        // goes to snapshot. Tag 15305 matches the one verify uses for its snapshot write.
        final TaskFuture first = ((BlobStore) this.keyCache.get()).store(array);
        this.logger.logFuture(15307, first);
        final TaskFuture second = this.snapshot.store(array2);
        this.logger.logFuture(15305, second);
        // Both writes are wrapped in one AllFuturesList future, which ResultMapper variant 1 then
        // maps.
        return ListGuard.transform(ChainedFuture.from(new AllFuturesList(FixedList.copyOf(new ListenableFuture[] { first, second }), true)), new ResultMapper(this, key, 1), InlineExecutor.INSTANCE);
    }

    @Override
    public final TaskFuture getSnapshot() {
        final BlobStore primary = this.primary;
        // Returns the primary task directly, without refresh's AsyncStep, and logs it under 15302
        // instead of 15314.
        final TaskFuture future = ListGuard.submit(new Callable2(8, primary), primary.executor);
        this.logger.logFuture(15302, future);
        return future;
    }
}
