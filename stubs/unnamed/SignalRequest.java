// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal): a
// request for the signals of one ad query (its query info, ad format, ad unit and options).
package unnamed;

import android.os.Bundle;

public final class SignalRequest {
    public final String queryInfo;
    public final String format;
    public final String adUnitId;
    public final Bundle options;

    public SignalRequest(String queryInfo, String format, String adUnitId, Bundle options) {
        this.queryInfo = queryInfo;
        this.format = format;
        this.adUnitId = adUnitId;
        this.options = options;
    }
}
