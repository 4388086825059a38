/*
 * Holds one status code; a new instance starts at 0, the empty result.
 */
package unnamed;

/** The answer to a result request; an empty result has status 0. */
public final class MapResult {
    public int statusCode;
}
