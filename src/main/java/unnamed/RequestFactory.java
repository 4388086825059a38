/*
 * Every instance method has a default, so INSTANCE, an empty anonymous implementer, answers every
 * call with those defaults.
 */
package unnamed;

import android.content.Context;

/**
 * Makes requests: a render result for a render request, an ad request parcel from the request
 * info, or (as a provider) a new request builder. Implementers override the calls they serve.
 */
public interface RequestFactory {
    RequestFactory INSTANCE = new RequestFactory() {
    };

    /** The request that an ad loader sends: the request info itself. */
    static Object build(Context context, AdRequestInfo info) {
        // Returns its input unchanged and does not use context.
        return info;
    }

    /**
     * These defaults give null; newBuilder is the only default that builds something.
     */
    default Object get() {
        return null;
    }

    default RenderResult buildRequest(RenderRequest request) {
        return null;
    }

    /** A new request builder for the configuration. */
    default ComponentBuilder newBuilder(RequestConfig config) {
        return new ComponentBuilder(config);
    }
}
