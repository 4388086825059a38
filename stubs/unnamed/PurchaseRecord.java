// Stand-in for Play Billing internals (the library is served): a Purchase as the code reads it,
// made from the library's Purchase or from its JSON and signature.
package unnamed;

import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseRecord {
    public final String originalJson;
    public final String signature;
    public final JSONObject parsedJson;

    public PurchaseRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.parsedJson = new JSONObject(originalJson);
    }

    public static List<PurchaseRecord> of(List<Purchase> purchases) {
        List<PurchaseRecord> records = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                try {
                    records.add(new PurchaseRecord(purchase.getOriginalJson(), purchase.getSignature()));
                } catch (JSONException e) {
                    // The library parsed the same JSON, so this does not happen.
                }
            }
        }
        return records;
    }

    /** The purchased product ids ("productIds", or the single "productId"). */
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (parsedJson.has("productId")) {
            products.add(parsedJson.optString("productId"));
        }
        return products;
    }
}
