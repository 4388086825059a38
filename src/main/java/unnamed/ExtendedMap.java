/*
 * Raw Map that is also a MappedCollection, exposing an unwrap accessor.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, MappedCollection {
    public Object unwrap();
}
