// Stand-in for Play Billing internals (the library is served): one product of a details query
// (its id and type); the library's own query code also reads a query's product list here.
package unnamed;

public final class ProductQuery {
    public final String productId;
    public final String productType;
    public Object products;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
