// Stand-in for Google Mobile Ads internals (not served): takes the states of the mediation adapters.
package unnamed;

import java.util.List;

public interface AdapterStatusConsumer {
    void accept(List statuses);
}
