// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import android.os.Bundle;

/** The configuration of an ad request: its extras. */
public final class RequestConfig {
    public final Bundle extras;

    public RequestConfig(Bundle extras) {
        this.extras = extras;
    }
}
