/*
 * Maps each subscription product to its store id string, taken from RemoveAdsProduct when the enum
 * loads; getProductId returns it.
 */
package products;

import unnamed.RemoveAdsProduct;

/** The subscription products, by id (the same ids as RemoveAdsProduct). */
public enum ProductId {
    ProductOne(RemoveAdsProduct.ProductOne.getId());

    private final String productId;

    ProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return productId;
    }
}
