// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import android.os.Bundle;

/** What loading a request gave: the request, a response if there is one, and a result. */
public final class RequestOutcome {
    public final BuiltRequest request;
    public final Response response;
    public final Object result;

    public RequestOutcome(BuiltRequest request, Response response, Object result) {
        this.request = request;
        this.response = response;
        this.result = result;
    }

    /** An ad response and its metadata. */
    public static final class Response {
        public final Metadata metadata = new Metadata();
    }

    /** A response's metadata, into which the request extras are merged. */
    public static final class Metadata {
        public final Bundle values = new Bundle();

        public void merge(Bundle extras) {
            values.putAll(extras);
        }
    }
}
