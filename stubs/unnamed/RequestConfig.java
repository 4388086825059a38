// Stand-in for a Google Mobile Ads internal (not served): the ad request pipeline; ads never fill.
package unnamed;

import android.os.Bundle;

/** The configuration of an ad request: its extras. */
public final class RequestConfig {
    public final Bundle extras;

    public RequestConfig(Bundle extras) {
        this.extras = extras;
    }
}
