// Stand-in for a Google Mobile Ads internal (not served): the ad request pipeline; ads never fill.
package unnamed;

/** Overrides that make a request load directly instead of through the loader; none are set. */
public final class RequestSettings {
    public final Object primaryOverride;
    public final Object secondaryOverride;

    public RequestSettings(Object primaryOverride, Object secondaryOverride) {
        this.primaryOverride = primaryOverride;
        this.secondaryOverride = secondaryOverride;
    }
}
