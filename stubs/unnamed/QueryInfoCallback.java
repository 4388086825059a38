// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// told the query info of an ad request, or why there is none.
package unnamed;

public interface QueryInfoCallback {
    void onSuccess(String queryInfo);

    void onFailure(String message);
}
