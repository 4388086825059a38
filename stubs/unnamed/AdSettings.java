// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the SDK's settings, whose flags all read as their defaults, and its clock.
package unnamed;

public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();
    public static final AdSettings instance = INSTANCE;

    public final FlagStore flagReader = new FlagStore();
    public final FlagStore flagStore = flagReader;
    public final FlagStore flags = flagReader;

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
