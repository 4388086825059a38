// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import android.os.Bundle;

/** An ad request built for one source. Its details also hold its state (the recorded result). */
public final class BuiltRequest {
    public final RequestConfig config;
    public final NamedSource source;
    public final RequestDetails details;

    public BuiltRequest(RequestConfig config, NamedSource source) {
        this.config = config;
        this.source = source;
        this.details = new RequestDetails(new RequestSettings(null, null), source == null ? null : source.name, null);
    }

    public RequestDetails details() {
        return details;
    }

    public RequestDetails state() {
        return details;
    }

    public Bundle extras() {
        return config == null ? null : config.extras;
    }
}
