/*
 * parseResponse sets at most one of body and errorBody, and both stay null for a 204, a 205 or a
 * missing body.
 */
package unnamed;

/**
 * A parsed HTTP response: the raw response, the converted body of a 2xx answer, and the error
 * body of any other.
 */
public final class ResponseItem {
    public final okhttp3.Response rawResponse;
    public final Object body;
    public final okhttp3.ResponseBody errorBody;

    public ResponseItem(okhttp3.Response rawResponse, Object body, okhttp3.ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public int code() {
        return this.rawResponse.code();
    }

    /**
     * OkHttp counts 200 to 299 as success, the same range that parseResponse converts.
     */
    public boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }
}
