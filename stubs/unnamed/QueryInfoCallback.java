// Stand-in for Google Mobile Ads (not served): told the query info of an ad request, or why there
// is none.
package unnamed;

public interface QueryInfoCallback {
    void onSuccess(String queryInfo);

    void onFailure(String message);
}
