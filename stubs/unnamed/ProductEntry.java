// Stand-in for Play Billing internals (the library is served): one product of a details query.
package unnamed;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
