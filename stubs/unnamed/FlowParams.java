// Stand-in for Play Billing internals (the library is served): BillingFlowParams as the code fills
// it; productParams holds the ProductParams to buy.
package unnamed;

public final class FlowParams {
    public boolean packageNamePresent;
    public Object updateParams;
    public Object extraItems;
    public Object productParams;

    /** The SDK's params kind; the code passes 0. */
    public FlowParams(int kind) {
    }
}
