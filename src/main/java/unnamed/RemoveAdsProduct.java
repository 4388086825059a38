/*
 * Enum of purchasable products, each paired with its store product id.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoveAdsProduct
{
    ProductOne("subscribe_to_remove_ads_2021");
    
    private static final EnumEntries $ENTRIES;
    private final String id;
    
    static {
        // The entries list is built once from values() when the class loads, and getEntries
        // returns that same list each time.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    private RemoveAdsProduct(final String id) {
        this.id = id;
    }
    
    public static EnumEntries getEntries() {
        return RemoveAdsProduct.$ENTRIES;
    }
    
    public final String getId() {
        return this.id;
    }
}
