// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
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
