package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future of a background task that listeners can wait on.
 */
public interface TaskFuture extends ListenableFuture {
}
