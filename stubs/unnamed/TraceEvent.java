// Stand-in for Google Mobile Ads internals (not served): a traced step of an ad load.
package unnamed;

public final class TraceEvent {
}
