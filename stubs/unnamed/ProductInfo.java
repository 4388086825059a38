// Stand-in for Play Billing internals (the library is served): a product's details as the code
// reads them, kept with the library's ProductDetails they came from (a purchase needs those).
package unnamed;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo {
    public final ProductDetails details;
    public final JSONObject json = new JSONObject();
    public final String productId;

    public ProductInfo(ProductDetails details) {
        this.details = details;
        this.productId = details.getProductId();
        try {
            json.put("productId", details.getProductId());
            json.put("type", details.getProductType());
            json.put("title", details.getTitle());
            json.put("name", details.getName());
            json.put("description", details.getDescription());
        } catch (JSONException e) {
            // Plain strings always go into a JSONObject.
        }
    }

    /** The offer of a one-time product; subscriptions have none. */
    public ProductOffer purchaseOffer() {
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        if (offer == null) {
            return null;
        }
        ProductOffer result = new ProductOffer(null);
        result.pricing.phases.add(new PricePhase(offer.getFormattedPrice(), ""));
        return result;
    }
}
