// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

/** What an ad request is made for: its configuration (a RequestConfig). */
public final class RequestContext {
    public final Object config;

    public RequestContext(Object config) {
        this.config = config;
    }
}
