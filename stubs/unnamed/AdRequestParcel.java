// Stand-in for Google Mobile Ads internals (not served): an ad request as sent to the ad service: its fields in order.
package unnamed;

public final class AdRequestParcel {
    public final Object[] fields;

    public AdRequestParcel(Object... fields) {
        this.fields = fields;
    }
}
