// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the settings of the SDK's event log.
package unnamed;

public final class LoggingConfig {
}
