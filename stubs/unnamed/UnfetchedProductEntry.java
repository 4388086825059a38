// Stand-in for Play Billing internals (the library is served): a product the service had no
// details for (JSON).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnfetchedProductEntry {
    public final String json;
    public final String productId;
    public final int statusCode;

    public UnfetchedProductEntry(String json) throws JSONException {
        this.json = json;
        JSONObject parsed = new JSONObject(json);
        this.productId = parsed.optString("productId");
        this.statusCode = parsed.optInt("statusCode", 0);
    }

    @Override
    public String toString() {
        return "UnfetchedProduct{productId='" + productId + "', statusCode=" + statusCode + "}";
    }
}
