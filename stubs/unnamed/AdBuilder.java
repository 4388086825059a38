// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// builds ad loaders, checking the ad format.
package unnamed;

import android.content.Context;

public final class AdBuilder {
    public final Object factory;
    public Object future;

    public AdBuilder(Object factory) {
        this.factory = factory;
    }

    public static void validateType(Context context, String format) {
        if (context == null || format == null || format.isEmpty()) {
            throw new IllegalArgumentException("Context and ad format must be given");
        }
    }
}
