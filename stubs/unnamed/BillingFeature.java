// Stand-in for Play Billing internals (the library is served): what the client checks before a call.
package unnamed;

public enum BillingFeature {
    CONNECTION
}
