/*
 * Wraps an OkHttp call together with a converter: enqueue starts the call asynchronously, and
 * parseResponse turns each raw response into a ResponseItem and closes whatever is no longer
 * needed.
 */
package unnamed;

import java.io.IOException;

/**
 * One HTTP call whose body is converted on arrival. parseResponse turns a raw response into a
 * ResponseItem: 2xx bodies go through the converter (204 and 205 give no body), others keep
 * their error body.
 */
public final class RequestItem {
    /** Turns a response body into the value the caller wants. */
    public interface BodyConverter {
        Object convert(okhttp3.ResponseBody body) throws IOException;
    }

    public final okhttp3.Call call;
    public final BodyConverter converter;

    public RequestItem(okhttp3.Call call, BodyConverter converter) {
        this.call = call;
        this.converter = converter;
    }

    /** Runs the call; the outcome goes to listener through the TaskHolder callback. */
    public void enqueue(CallListener listener) {
        this.call.enqueue(new TaskHolder(0, listener, this));
    }

    public ResponseItem parseResponse(okhttp3.Response rawResponse) throws IOException {
        okhttp3.ResponseBody body = rawResponse.body();
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            // The error body is read fully into memory and rebuilt with the same content type, so
            // it stays readable after the raw response is closed; this read can throw IOException.
            okhttp3.ResponseBody errorBody = body == null ? null
                    : okhttp3.ResponseBody.create(body.bytes(), body.contentType());
            rawResponse.close();
            return new ResponseItem(rawResponse, null, errorBody);
        }
        // A null body on a 2xx answer is handled like 204 and 205 and gives no converted value.
        if (code == 204 || code == 205 || body == null) {
            rawResponse.close();
            return new ResponseItem(rawResponse, null, null);
        }
        try {
            return new ResponseItem(rawResponse, this.converter.convert(body), null);
        } finally {
            body.close();
        }
    }
}
