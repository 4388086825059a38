// Stand-in for Play Billing internals (the library is served): the Play Store's billing service.
package unnamed;

public interface BillingService {
}
