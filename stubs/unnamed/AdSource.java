// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// one source of an ad load (an ad network).
package unnamed;

import android.os.Bundle;

public final class AdSource {
    public final String name;
    public final Bundle extras;

    public AdSource(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }
}
