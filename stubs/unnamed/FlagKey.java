// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// a flag of the ads SDK with its default. No flag server is reached, so every flag has its default
// value.
package unnamed;

public class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
