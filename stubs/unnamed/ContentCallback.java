// Stand-in for Google Mobile Ads internals (not served): told what became of a shown full-screen ad.
package unnamed;

public interface ContentCallback {
    void onShown();

    void onDismissed();

    void onShowFailed(com.google.android.gms.ads.AdError error);
}
