package unnamed;

import java.util.Collections;
import java.util.List;

public final class LoadRequest
{
    public final CacheKey key;
    public final List items;
    public final DataSourceFetcher handler;

    /**
     * key and handler must not be null. items is always the empty list.
     */
    public LoadRequest(final CacheKey key, final DataSourceFetcher handler) {
        super();
        final List emptyList = Collections.EMPTY_LIST;
        ArgumentChecks.checkNotNull(key, "Argument must not be null");
        this.key = key;
        ArgumentChecks.checkNotNull(emptyList, "Argument must not be null");
        this.items = emptyList;
        ArgumentChecks.checkNotNull(handler, "Argument must not be null");
        this.handler = handler;
    }
}
