// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// a traced step of an ad load.
package unnamed;

public final class TraceEvent {
}
