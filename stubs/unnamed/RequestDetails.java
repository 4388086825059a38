// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

/** A built request's settings, label and options, and the result recorded for it. */
public final class RequestDetails {
    public final RequestSettings settings;
    public final String label;
    public final Object options;
    public Object result;

    public RequestDetails(RequestSettings settings, String label, Object options) {
        this.settings = settings;
        this.label = label;
        this.options = options;
    }
}
