// Stand-in for an internal of the Play services measurement SDK (play-services-measurement is
// served, but keeps it internal): the registry of its remote-config flags. No flag server is
// reached, so no flag registers a remote value here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagConstants {
    /** Every registered ConfigFlag; ConfigFlag.resolve refreshes their cached values in turn. */
    public static final List allFlags = new ArrayList();

    private FlagConstants() {
    }
}
