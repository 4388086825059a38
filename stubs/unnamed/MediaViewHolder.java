// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal): a
// native ad's media view; no ad fills it.
package unnamed;

/** A native ad media view and the delegate that the SDK gives it (none without an ad). */
public final class MediaViewHolder {
    public NativeAdViewDelegate delegate;
}
