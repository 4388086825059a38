// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the extra experiment-id flag; it reads as its default, empty.
package unnamed;

public final class PackageHelper {
    public static final TrackFetcher EXTRA_EXPERIMENT = new TrackFetcher("gads:extra_experiment_id", "", 4, 21);

    private PackageHelper() {
    }
}
