// Stand-in for Play Billing internals (the library is served): the library's fixed results.
package unnamed;

public final class BillingResults {
    public static final ResponseResult SERVICE_TIMEOUT = create(-3, "Timeout communicating with service.");
    public static final ResponseResult SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final ResponseResult INVALID_PURCHASE_TOKEN = create(5, "Invalid purchase token.");
    public static final ResponseResult SERVICE_ERROR = create(6, "An internal error occurred.");
    public static final ResponseResult EMPTY_RESPONSE = create(6, "Service returned an empty response.");
    public static final ResponseResult CONSUME_NOT_SUPPORTED = create(-2, "Consume is not supported.");
    public static final ResponseResult PRODUCT_DETAILS_NOT_SUPPORTED = create(-2, "Querying product details is not supported.");

    private BillingResults() {
    }

    public static ResponseResult create(int responseCode, String debugMessage) {
        return new ResponseResult(responseCode, debugMessage);
    }
}
