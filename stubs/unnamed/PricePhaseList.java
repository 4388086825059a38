// Stand-in for Play Billing internals (the library is served): the pricing phases of an offer.
package unnamed;

import java.util.ArrayList;

public final class PricePhaseList {
    public final ArrayList<PricePhase> phases = new ArrayList<>();
}
