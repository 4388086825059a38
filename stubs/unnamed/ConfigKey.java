// Stand-in for Google Mobile Ads internals (not served): a configuration flag (see FlagKey).
package unnamed;

public final class ConfigKey extends FlagKey {
    public ConfigKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
