// Stand-in for Play Billing internals (the library is served): the listener for alternative
// billing choices; the app gives none that acts.
package unnamed;

public interface BillingCallback {
}
