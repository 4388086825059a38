// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// turns an ad request into the parcel sent to the ad service.
package unnamed;

import android.content.Context;

public final class AdRequestConverter {
    private AdRequestConverter() {
    }

    public static AdRequestParcel toParcel(Context context, AdRecord record) {
        return new AdRequestParcel(context.getPackageName(), record);
    }
}
