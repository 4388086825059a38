// Stand-in for internals of unserved SDKs: flags of the ads analytics check and of list
// timestamps (with their defaults), and the default factory mode.
package unnamed;

public final class ConfigFlags {
    public static final ConfigFlag ANALYTICS_CHECK = new ConfigFlag("gads:analytics_check", Boolean.FALSE, null);
    public static final ConfigFlag LIST_TIMESTAMP_HANDLING = new ConfigFlag("list_timestamp_handling", Boolean.FALSE, null);
    public static final int DEFAULT_MODE = 0;

    private ConfigFlags() {
    }
}
