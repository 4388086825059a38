/*
 * Holds flag definitions, each a key with a default value: one sample rate of 0.03 and five
 * boolean switches. Four of the switches default to on, and the engine failure flag defaults to
 * off.
 */
package unnamed;

public abstract class MonitoringFlags
{
    /**
     * Unlike the others, this one uses the RouteClient constructor directly, with a Double default
     * and two extra ints.
     */
    public static final RouteClient SESSION_SAMPLE_RATE = new RouteClient("gads:cui_monitoring_session_sample_rate", Double.valueOf(0.03), 3, 21);
    public static final RouteClient MONITORING_ENABLED = RouteClient.ofBoolean("gads:cui_monitoring_enabled", true);
    public static final RouteClient MONITORING_V2_ENABLED = RouteClient.ofBoolean("gads:cui_monitoring_v2_enabled", true);
    public static final RouteClient MONITORING_V3_ENABLED = RouteClient.ofBoolean("gads:cui_monitoring_v3_enabled", true);
    public static final RouteClient MONITORING_V4_ENABLED = RouteClient.ofBoolean("gads:cui_monitoring_v4_enabled", true);
    /** Whether a failed load of the script engine is reported; off by default. */
    public static final RouteClient ENGINE_FAILURE_REPORTING = RouteClient.ofBoolean("gads:js_engine_failure_reporting_enabled", false);
}
