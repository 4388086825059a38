// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the ads SDK's flags and their defaults.
package unnamed;

public final class AdFlags {
    public static final FlagKey FLAG = new FlagKey("gads:crash_reporting_enabled", Boolean.FALSE);
    public static final FlagKey SIGNALS_CHECK_ENABLED = new FlagKey("gads:signals_check_enabled", Boolean.FALSE);
    public static final FlagKey SIGNALS_FORCE_ENABLED = new FlagKey("gads:signals_force_enabled", Boolean.FALSE);
    public static final FlagKey VIEW_LAYOUT_TYPES = new FlagKey("gads:view_layout_types", Boolean.FALSE);
    public static final FlagKey VIEW_ALPHA = new FlagKey("gads:view_alpha", Boolean.FALSE);
    public static final FlagKey VIEW_PATH = new FlagKey("gads:view_path", Boolean.FALSE);
    public static final FlagKey MEDIAVIEW_MATRIX = new FlagKey("gads:mediaview_matrix", Boolean.FALSE);
    public static final FlagKey SCROLL_VIEW_CHECK = new FlagKey("gads:scroll_view_check", Boolean.FALSE);
    public static final FlagKey SCROLL_VIEW_CONTAINED = new FlagKey("gads:scroll_view_contained", Boolean.FALSE);
    public static final FlagKey SCROLL_VIEW_TYPE = new FlagKey("gads:scroll_view_type", Boolean.FALSE);
    public static final FlagKey PACKAGE_CHECK_DISABLED = new FlagKey("gads:package_check_disabled", Boolean.FALSE);
    public static final FlagKey PACKAGE_CHECK_RESULT = new FlagKey("gads:package_check_result", Boolean.FALSE);
    public static final FlagKey PACKAGE_ALLOWLIST = new FlagKey("gads:package_allowlist", "");
    public static final FlagKey OVERLAY_FLAGS = new FlagKey("gads:overlay_flags", 0);
    public static final FlagKey PAID_V1_ENABLED = new FlagKey("gads:paid_v1_enabled", Boolean.FALSE);
    public static final FlagKey PAID_V1_SECONDARY_ENABLED = new FlagKey("gads:paid_v1_secondary_enabled", Boolean.FALSE);
    public static final FlagKey PAID_V1_LONG_SETTING = new FlagKey("gads:paid_v1_ttl", 0L);
    public static final FlagKey engineLoadDelay = new FlagKey("gads:engine_load_delay_ms", 0);

    private AdFlags() {
    }
}
