// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// reads flags. No flag server is reached, so each read gives the flag's default.
package unnamed;

public final class FlagStore {
    public Object get(Object flag) {
        if (flag instanceof FlagKey) {
            return ((FlagKey) flag).defaultValue;
        }
        if (flag instanceof ConfigFlag) {
            return ((ConfigFlag) flag).defaultValue;
        }
        throw new IllegalArgumentException("Not a flag: " + flag);
    }

    public Object read(Object flag) {
        return get(flag);
    }

    public Object getValue(Object flag) {
        return get(flag);
    }
}
