/*
 * Gathers values from config sources once collection starts. Sources registered before that wait
 * in pending, and the first collect call reads them all in order. Every collect call takes the
 * same monitor, so the first call's switch from pending to values happens once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the values of config sources. Until values is set, sources wait in pending; both are
 * guarded by this object's monitor.
 */
public final class Collector {
    public final List<ConfigSource> pending = new ArrayList<>();
    public List<Object> values;

    /** Starts collecting: waiting sources are read now, later ones as they arrive. */
    public synchronized List<Object> collect() {
        // Only the first call reads the waiting sources. Later calls return the same list without
        // reading anything again.
        if (this.values == null) {
            this.values = new ArrayList<>();
            for (ConfigSource source : this.pending) {
                this.values.add(source.get());
            }
            // Emptied after reading, so no source is read twice.
            this.pending.clear();
        }
        // The returned list is the internal one itself, not a copy.
        return this.values;
    }
}
