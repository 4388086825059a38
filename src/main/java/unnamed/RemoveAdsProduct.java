package unnamed;

public enum RemoveAdsProduct
{
    ProductOne("subscribe_to_remove_ads_2021");
    
    private static final ExtendedList $ENTRIES;
    private final String id;
    
    static {
        $ENTRIES = EnumSupport.entriesOf((Object[])values());
    }
    
    private RemoveAdsProduct(final String id) {
        this.id = id;
    }
    
    public static ExtendedList getEntries() {
        return RemoveAdsProduct.$ENTRIES;
    }
    
    public final String getId() {
        return this.id;
    }
}
