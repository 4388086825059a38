/*
 * Immutable holder that pairs a RequestConfig with a CrashlyticsFiles stored in the clock field;
 * it has no behavior.
 */
package unnamed;

public final class RequestConfigPair {
    public final RequestConfig requestConfig;

    public final CrashlyticsFiles clock;

    public RequestConfigPair(final RequestConfig requestConfig, final CrashlyticsFiles clock) {
        this.requestConfig = requestConfig;
        this.clock = clock;
    }
}
