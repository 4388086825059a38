// Stand-in for Play Billing internals (the library is served): one pricing phase of an offer.
package unnamed;

public final class PricePhase {
    public final String formattedPrice;
    public final String billingPeriod;

    public PricePhase(String formattedPrice, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
