// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the ads SDK's configuration flags and their defaults.
package unnamed;

import android.content.Context;

public final class ConfigKeys {
    public static final ConfigKey URL_SIGNER_ENABLED = new ConfigKey("gads:url_signer_enabled", Boolean.FALSE);
    public static final ConfigKey DICTIONARY_TIMING_LOGGING = new ConfigKey("gads:dictionary_timing_logging", Boolean.FALSE);
    public static final ConfigKey EMPTY_SIGNALS_ALLOWED = new ConfigKey("gads:empty_signals_allowed", Boolean.FALSE);
    public static final ConfigKey SESSION_STATE_CHECK = new ConfigKey("gads:session_state_check", Boolean.FALSE);
    public static final ConfigKey PRIMARY_TIMEOUT = new ConfigKey("gads:primary_timeout_ms", 0L);
    public static final ConfigKey SECONDARY_TIMEOUT = new ConfigKey("gads:secondary_timeout_ms", 0L);
    public static final ConfigKey TRACK_REQUESTS = new ConfigKey("gads:track_requests", Boolean.FALSE);
    public static final ConfigKey BACKGROUND_LOADING = new ConfigKey("gads:background_loading", Boolean.FALSE);
    public static final ConfigKey requiredParamsHash = new ConfigKey("gads:required_params_hash", "");
    public static final ConfigKey maxAgeMillis = new ConfigKey("gads:max_age_ms", 0);

    private ConfigKeys() {
    }

    /** Loads the flags; there is no flag server, so they keep their defaults. */
    public static void initialize(Context context) {
    }
}
