// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the SDK's runtime, whose flags all read as their defaults.
package unnamed;

public final class SdkRuntime {
    public static final SdkRuntime INSTANCE = new SdkRuntime();
    public static final SdkRuntime instance = INSTANCE;

    public final FlagStore flags = new FlagStore();
    public final FlagStore flagStore = flags;
    public final FlagStore configStore = flags;
    public final FlagStore config = flags;
}
