/*
 * Loads a LoadRequest2 asynchronously and returns a ListenableFuture for the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataLoader {

    ListenableFuture request(LoadRequest2 loadRequest);
}
