// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// asks the ad service for a loader of one ad unit. No ad service exists here, so invoke gives no
// loader (null) and nothing is loaded.
package unnamed;

import android.content.Context;

public final class RemoteLoaderCall {
    public final AdBuilder builder;
    public final Context context;
    public final AdRequestSpec spec;
    public final String adUnitId;
    public final AdSizeSpec size;

    public RemoteLoaderCall(AdBuilder builder, Context context, AdRequestSpec spec, String adUnitId, AdSizeSpec size) {
        this.builder = builder;
        this.context = context;
        this.spec = spec;
        this.adUnitId = adUnitId;
        this.size = size;
    }

    public Object invoke(Context context, boolean remote) {
        return null;
    }
}
