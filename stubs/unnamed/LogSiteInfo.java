// Stand-in for Flogger's log-site records (Flogger is served, but the code reads a log context's
// private fields): only the members the merged classes use.
package unnamed;

/**
 * A log record's time (ns since the epoch) and, once known, its log site.
 */
public final class LogSiteInfo {
    public final long timestampNanos;
    public LogSiteDetail siteDetail;

    public LogSiteInfo(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
