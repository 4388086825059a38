// Stand-in for Play Billing internals (the library is served): QueryProductDetailsParams.Product's
// builder.
package unnamed;

public final class ProductQueryBuilder {
    public String productId;
    public String productType;
}
