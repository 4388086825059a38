// Stand-in for Play Billing internals (the library is served): QueryProductDetailsParams, the
// products whose details are asked for.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsParams {
    public final List<ProductQuery> products = new ArrayList<>();

    public ProductDetailsParams(SharedCallbacks builder) {
        for (Object product : (List<?>) builder.productList) {
            products.add((ProductQuery) product);
        }
    }
}
