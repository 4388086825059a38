// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// an ad request as sent to the ad service: its fields in order.
package unnamed;

public final class AdRequestParcel {
    public final Object[] fields;

    public AdRequestParcel(Object... fields) {
        this.fields = fields;
    }
}
