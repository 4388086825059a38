/*
 * Map value built over a LinkedHashMap; as a ValueSource, getValue returns the inherited contents
 * field itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapValue extends MapValue implements ValueSource {
    @Override
    public final Object getValue() {
        return this.contents;
    }

    public OrderedMapValue(LinkedHashMap map) {
        super(map);
    }
}
