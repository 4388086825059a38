// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// makes an ad object, here or in the ad service.
package unnamed;

public abstract class AdCreator {
    public abstract Object createPlaceholder();

    public abstract Object createBanner();

    public abstract Object createFromRemote(AdLoader2 loader);
}
