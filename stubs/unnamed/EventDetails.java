// Stand-in for Google Mobile Ads internals (not served): the details of an ad event (where it came from).
package unnamed;

public final class EventDetails {
    public final String origin;

    public EventDetails(String origin) {
        this.origin = origin;
    }
}
