// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// passes the generator's answer to the caller's QueryInfoCallback.
package unnamed;

public final class QueryCallback {
    public final Object owner;
    public final QueryInfoCallback callback;

    public QueryCallback(Object owner, QueryInfoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onSuccess(String queryInfo) {
        callback.onSuccess(queryInfo);
    }

    public void onFailure(String message) {
        callback.onFailure(message);
    }
}
