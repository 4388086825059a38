/*
 * Pairs a parsed result with a cache entry; both are plain Objects, and the constructor does no
 * checks on them.
 */
package unnamed;

/** A parsed network response with the cache entry to keep, if any. */
public final class ParsedResponse {
    public final Object result;
    public final Object cacheEntry;

    public ParsedResponse(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
