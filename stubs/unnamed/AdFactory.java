// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// makes the SDK's ad objects from its clients.
package unnamed;

import android.content.Context;

public final class AdFactory {
    public final AdClientFactory clients;
    public final Context context;
    public final AdSizeSpec format;

    public AdFactory(AdClientFactory clients, Context context, AdSizeSpec format) {
        this.clients = clients;
        this.context = context;
        this.format = format;
    }

    /** The ad service's object for the format; no ad service runs here, so there is none. */
    public Object create(Context context, boolean secondary) {
        return null;
    }

    /** The ad service's banner loader; no ad service runs here, so there is none. */
    public Object create(Context context, AdRequestSpec request, String adUnitId, AdSizeSpec format, int version) {
        return null;
    }
}
