/*
 * Adapter base whose refresh simply calls AdapterBase's reset.
 */
package unnamed;

/**
 * A paged list that its screen starts over with refresh.
 */
public abstract class BaseListAdapter extends AdapterBase {

    public final void refresh() {
        reset();
    }
}
