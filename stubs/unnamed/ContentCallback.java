// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// told what became of a shown full-screen ad.
package unnamed;

public interface ContentCallback {
    void onShown();

    void onDismissed();

    void onShowFailed(com.google.android.gms.ads.AdError error);
}
