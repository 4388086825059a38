// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// told when an ad is clicked.
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
