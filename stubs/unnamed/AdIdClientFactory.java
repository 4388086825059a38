// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// makes the paid advertising id client of a context.
package unnamed;

import android.content.Context;

public final class AdIdClientFactory {
    private AdIdClientFactory() {
    }

    public static AdIdClient forContext(Context context) {
        return new AdIdClient();
    }
}
