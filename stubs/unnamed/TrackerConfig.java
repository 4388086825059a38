// Stand-in for Google Mobile Ads internals (not served): what an ad load tracker reports.
package unnamed;

public final class TrackerConfig {
}
