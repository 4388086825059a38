// Stand-in for Google Mobile Ads internals (not served): the SDK's settings as the analytics code
// reads them (see AdSettings).
package unnamed;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final FlagStore flagStore = new FlagStore();
}
