/*
 * Single callback that receives a Context to do its work.
 */
package unnamed;

import android.content.Context;

/** Work that needs only a context, handed one by its listener. */
public interface LocationConsumer {
    void consume(Context context);
}
