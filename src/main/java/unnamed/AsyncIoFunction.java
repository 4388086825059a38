/*
 * Asynchronous transform of an input into a future output, possibly throwing IOException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public interface AsyncIoFunction<I, O> {
  ListenableFuture<O> apply(I input) throws IOException;
}
