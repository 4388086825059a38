// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

/** The ad source a request is built for, by name. */
public final class NamedSource {
    public final String name;

    public NamedSource(String name) {
        this.name = name;
    }
}
