// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

/** Builds a BuiltRequest from a request configuration and the source set on it. */
public final class ComponentBuilder {
    public final RequestConfig config;
    public NamedSource source;

    public ComponentBuilder(RequestConfig config) {
        this.config = config;
    }

    public Object build() {
        return new BuiltRequest(config, source);
    }
}
