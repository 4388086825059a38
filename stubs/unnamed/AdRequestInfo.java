// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// an ad request's details, with the times of its steps.
package unnamed;

import android.os.Bundle;

public final class AdRequestInfo {
    public final Object[] fields;
    public final Bundle timings = new Bundle();
    public long requestTimeMillis;

    public AdRequestInfo(Object... fields) {
        this.fields = fields;
    }
}
