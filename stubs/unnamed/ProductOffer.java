// Stand-in for Play Billing internals (the library is served): an offer of a product, its token
// and pricing.
package unnamed;

public final class ProductOffer {
    public final String offerToken;
    public final String token;
    public final PricePhaseList pricing = new PricePhaseList();

    public ProductOffer(String offerToken) {
        this.offerToken = offerToken;
        this.token = offerToken;
    }
}
