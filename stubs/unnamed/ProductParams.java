// Stand-in for Play Billing internals (the library is served): BillingFlowParams.ProductDetailsParams,
// the product and offer token to buy.
package unnamed;

public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(EditorWrapper selection) {
        this.product = (ProductInfo) selection.item;
        this.offerToken = (String) selection.label;
    }
}
