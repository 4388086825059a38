// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the SDK's shared parts: ad builder, advertising id and client factory.
package unnamed;

public final class AdSdkHolder {
    public static final AdSdkHolder INSTANCE = new AdSdkHolder();
    public static final AdSdkHolder instance = INSTANCE;

    public final AdClientFactory clientFactory = new AdClientFactory();
    public final AdBuilder builder = new AdBuilder(null);
    /** No advertising id is read here. */
    public final AdIdInfo adIdInfo = new AdIdInfo(null, true);
}
