/*
 * Wraps a mutable list with value equality: two holders are equal when their lists have the same
 * size and the items at each index are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder
{
    public final ArrayList items;
    
    public ItemListHolder() {
        this.items = new ArrayList();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ItemListHolder) {
            final ArrayList items = ((ItemListHolder)o).items;
            if (items.size() == this.items.size()) {
                for (int i = 0; i < this.items.size(); ++i) {
                    // Each of this holder's elements is cast to ItemEntry before equals, so order
                    // matters and a non-ItemEntry element throws ClassCastException.
                    if (!((ItemEntry)this.items.get(i)).equals(items.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
