// Stand-in for Play Billing internals (the library is served): the outcome of a details query.
package unnamed;

import java.util.ArrayList;

public final class ProductDetailsResult {
    public final int responseCode;
    public final String debugMessage;
    public final ArrayList productDetails;
    public final ArrayList unfetchedProducts;

    public ProductDetailsResult(int responseCode, String debugMessage, ArrayList productDetails, ArrayList unfetchedProducts) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.productDetails = productDetails;
        this.unfetchedProducts = unfetchedProducts;
    }
}
