// Stand-in for Play Billing internals (the library is served): BillingResultData under the name
// the billing code uses.
package unnamed;

public final class ResponseResult extends BillingResultData {
    public ResponseResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
