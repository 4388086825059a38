// Stand-in for Google Mobile Ads internals (not served): told when an ad is clicked.
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
