// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// takes the states of the mediation adapters.
package unnamed;

import java.util.List;

public interface AdapterStatusConsumer {
    void accept(List statuses);
}
