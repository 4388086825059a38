// Stand-in for Play Billing internals (the library is served): a BillingResult as the code reads it.
package unnamed;

import com.android.billingclient.api.BillingResult;

public class BillingResultData {
    public final int responseCode;
    public final String debugMessage;

    public BillingResultData(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public BillingResultData(BillingResult result) {
        this(result.getResponseCode(), result.getDebugMessage());
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
