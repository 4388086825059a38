/*
 * Single-method factory that takes an AssetManager and a path; it returns the fetcher as an
 * untyped Object.
 */
package unnamed;

import android.content.res.AssetManager;

/** Builds a fetcher for a file in the app's assets. */
public interface FetcherFactory {
    Object buildFetcher(AssetManager manager, String path);
}
