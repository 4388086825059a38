// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// a configuration flag (see FlagKey).
package unnamed;

public final class ConfigKey extends FlagKey {
    public ConfigKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
