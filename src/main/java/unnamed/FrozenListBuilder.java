package unnamed;

import java.util.ArrayList;

/**
 * Collects elements in order and freezes them into a FrozenList.
 */
public final class FrozenListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public FrozenListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public FrozenList build() {
        return elements.isEmpty() ? ArrayFrozenList.EMPTY : new ArrayFrozenList(elements.toArray());
    }
}
