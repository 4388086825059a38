// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// an ad source's handle.
package unnamed;

public final class AdHandle {
    public final AdSource source;

    public AdHandle(AdSource source) {
        this.source = source;
    }
}
