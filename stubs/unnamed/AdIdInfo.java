// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the advertising id and its limit-tracking flag, and the screen measures that ad signals give in
// dp.
package unnamed;

public final class AdIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    /** Pixels as density-independent pixels, rounded. */
    public int toDp(android.content.Context context, int pixels) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(pixels / density);
    }
}
