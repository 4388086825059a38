// Stand-in for Play Billing internals (the library is served): AcknowledgePurchaseParams.
package unnamed;

public final class AcknowledgeParams {
    public String purchaseToken;
}
