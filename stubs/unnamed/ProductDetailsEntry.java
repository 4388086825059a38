// Stand-in for Play Billing internals (the library is served): product details as the service
// returns them (JSON).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetailsEntry {
    public final String json;
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;

    public ProductDetailsEntry(String json) throws JSONException {
        this.json = json;
        this.parsedJson = new JSONObject(json);
        this.productId = parsedJson.optString("productId");
        this.productType = parsedJson.optString("type");
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
