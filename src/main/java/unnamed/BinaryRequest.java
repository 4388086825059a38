/*
 * HTTP request that sends optional raw body bytes and headers, decodes the response bytes into a
 * String using the charset from Content-Type, and hands that String to a listener. The base class
 * receives the method, URL and positionIndex; the body, headers, logger and listener are kept in
 * fields here.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class BinaryRequest extends BaseHttpRequest
{
    public final NetworkLogger logger;
    public final byte[] body;
    public final Map headers;
    /**
     * Guards the read of listener in deliverResponse.
     */
    public final Object lock;
    public final ResponseSink listener;
    
    public BinaryRequest(final RequestContext requestContext, final int method, final String url, final ResponseSink listener, final PositionIndex positionIndex, final byte[] body, final Map headers, final NetworkLogger logger) {
        super(method, url, positionIndex);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.listener = listener;
    }
    
    @Override
    public final Map getHeaders() {
        final Map headers = this.headers;
        // A null header map is reported as an empty map.
        return headers == null ? Collections.EMPTY_MAP : headers;
    }
    
    @Override
    public final byte[] getBody() {
        final byte[] body = this.body;
        return body == null ? null : body;
    }
    
    @Override
    public final ParsedResponse parseNetworkResponse(final NetworkResult networkResult) {
        final byte[] data = networkResult.data;
        String parsed;
        try {
            final Map responseHeaders = networkResult.headers;
            // Falls back to ISO-8859-1 when there are no headers, no Content-Type or no charset
            // parameter. Example: "text/html; charset=UTF-8" splits on ";" into a second part "
            // charset=UTF-8", which after trim splits on "=" into charset and UTF-8.
            String charset = "ISO-8859-1";
            if (responseHeaders != null) {
                // The lookup uses the exact key Content-Type, and the parameter name must be
                // exactly charset.
                final String contentType = (String)responseHeaders.get("Content-Type");
                if (contentType != null) {
                    final String[] split = contentType.split(";", 0);
                    for (int i = 1; i < split.length; ++i) {
                        final String[] pair = split[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        }
        catch (UnsupportedEncodingException ex) {
            // A charset name the platform does not support falls back to the platform's default
            // decoding.
            parsed = new String(data);
        }
        final CacheEntry cacheEntry = CacheHeaderParser.parse(networkResult);
        return new ParsedResponse(parsed, cacheEntry);
    }
    
    @Override
    public final void deliverResponse(final Object o) {
        final String s = (String)o;
        final NetworkLogger logger = this.logger;
        // The body is logged only when logging is enabled and the body is not null.
        if (NetworkLogger.isEnabled() && s != null) {
            final byte[] bytes = s.getBytes();
            logger.log("onNetworkResponseBody", new LogSupplier(19, bytes));
        }
        final ResultListener resultListener;
        // The listener is read under the lock but called outside it, so the callback never runs
        // while the lock is held.
        synchronized (this.lock) {
            resultListener = this.listener;
        }
        resultListener.onResult(s);
    }
}
