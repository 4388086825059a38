/*
 * Holds a half-open window of items: start 10 and end 20 stand for entries 10 to 19, ten in all,
 * while start equal to end means none.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The window [start, end) of the tour's marker list that the Google Earth screen shows, with that
 * screen and the full list.
 */
public final class AdapterRange {
    public final int start;
    public final int end;
    public final Object activity;
    public final ArrayList items;

    public AdapterRange(int start, int end, Object activity, ArrayList items) {
        this.start = start;
        this.end = end;
        this.activity = activity;
        this.items = items;
    }
}
