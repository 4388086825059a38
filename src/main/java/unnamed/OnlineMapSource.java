/*
 * Holds one map source's settings as strings, exactly as passed in, and builds a usable tile URL
 * from them.
 */
package unnamed;

/**
 * An online map from onlinemapsources.xml: its id, name, tile URL template, the servers that take
 * turns for {$s}, and whether its tiles may be cached and downloaded.
 */
public final class OnlineMapSource {
    public final String uid;
    public final String name;
    public final String url;
    public final String servers;
    public final String cacheable;
    public final String downloadable;

    public OnlineMapSource(String uid, String name, String url, String servers, String cacheable, String downloadable) {
        this.uid = uid;
        this.name = name;
        this.url = url;
        this.servers = servers;
        this.cacheable = cacheable;
        this.downloadable = downloadable;
    }

    public String getName() {
        return this.name;
    }

    /** The URL template, with {$s} given the first of the servers. */
    public String getUrl() {
        if (this.url == null) {
            // A missing template gives an empty string, never null.
            return "";
        }
        // Only the first comma-separated server is used, trimmed: with servers "a, b, c", the
        // template "{$s}/t" becomes "a/t". A null or empty server list puts nothing in place of
        // {$s}.
        String first = this.servers == null || this.servers.isEmpty() ? "" : this.servers.split(",")[0].trim();
        return this.url.replace("{$s}", first);
    }
}
