// Stand-in for Play Billing internals (the library is served): a subscription's details with its
// offers. ProductOne is the app's subscription product (RemoveAdsProduct) under this name.
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionProduct extends ProductInfo {
    public static final RemoveAdsProduct ProductOne = RemoveAdsProduct.ProductOne;

    public final ArrayList<ProductOffer> offers = new ArrayList<>();

    public SubscriptionProduct(ProductDetails details) {
        super(details);
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = details.getSubscriptionOfferDetails();
        if (subscriptionOffers != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : subscriptionOffers) {
                ProductOffer productOffer = new ProductOffer(offer.getOfferToken());
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    productOffer.pricing.phases.add(new PricePhase(phase.getFormattedPrice(), phase.getBillingPeriod()));
                }
                offers.add(productOffer);
            }
        }
    }
}
