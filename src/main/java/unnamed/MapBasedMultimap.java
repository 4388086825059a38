/*
 * Multimap backed by a caller-supplied map from keys to value collections, with totalSize caching
 * the number of values; the fields are transient, so default serialization skips them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBasedMultimap extends BaseMultimap implements Serializable {

    public final transient MarkerHandle factory;
    public transient int totalSize;
    public final transient Map map;

    public MapBasedMultimap(Map map, MarkerHandle marker) {
        super(0);
        // The map must start empty so that totalSize, which starts at 0, matches its contents.
        ArgChecks.checkArgument(map.isEmpty());
        this.map = map;
        this.factory = marker;
    }

    @Override
    public final Collection createValues() {
        return new MultimapValues(0, this);
    }

    @Override
    public final Map createAsMap() {
        Map map2 = this.map;
        // NavigableMap is tested first because every NavigableMap is also a SortedMap.
        if (map2 instanceof NavigableMap) {
            return new NavigableAsMap(this, (NavigableMap) this.map);
        }
        if (map2 instanceof SortedMap) {
            return new SortedAsMap(this, (SortedMap) this.map);
        }
        return new AsMap(this, this.map);
    }

    public final void clear() {
        // Emptying each collection before dropping the map means any reference to a value
        // collection obtained earlier also sees it empty.
        for (Collection values : (Collection<Collection>) this.map.values()) {
            values.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }
}
