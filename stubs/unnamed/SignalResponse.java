// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// an ad signal: its kind, request, id and paid-id outcome.
package unnamed;

public final class SignalResponse {
    public final int kind;
    public final Object request;
    public final String androidId;
    public final SignalResult result;

    public SignalResponse(int kind, Object request, String androidId, SignalResult result) {
        this.kind = kind;
        this.request = request;
        this.androidId = androidId;
        this.result = result;
    }
}
