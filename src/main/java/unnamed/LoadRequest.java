/*
 * Holds a cache key, a data fetcher and an item list that is always empty. Each value is checked
 * for null, so a null key or handler throws as soon as it is constructed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

public final class LoadRequest
{
    public final CacheKey key;
    public final List items;
    public final DataFetcher handler;

    public LoadRequest(final CacheKey key, final DataFetcher handler) {
        super();
        final List emptyList = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        Preconditions.checkNotNull(emptyList, "Argument must not be null");
        this.items = emptyList;
        Preconditions.checkNotNull(handler, "Argument must not be null");
        this.handler = handler;
    }
}
