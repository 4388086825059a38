// Stand-in for a Google Mobile Ads internal (not served): the settings of the SDK's event log.
package unnamed;

public final class LoggingConfig {
}
