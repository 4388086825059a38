// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// what the SDK knows of the calling app; only a trusted one may be checked against the package
// allowlist.
package unnamed;

public final class AppInfo {
    public final boolean trusted;

    public AppInfo(boolean trusted) {
        this.trusted = trusted;
    }
}
