// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// fetches the paid advertising id. There is no id service here, so the answer is always an empty
// one.
package unnamed;

import java.io.IOException;

public final class AdIdClient {
    public SignalResult fetch(String requestId, String packageName, long ttl, boolean option) throws IOException {
        return new SignalResult(8);
    }
}
