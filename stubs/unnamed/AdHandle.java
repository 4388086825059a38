// Stand-in for Google Mobile Ads internals (not served): an ad source's handle.
package unnamed;

public final class AdHandle {
    public final AdSource source;

    public AdHandle(AdSource source) {
        this.source = source;
    }
}
