/*
 * Holds a raw ArrayList of steps by reference, so changes made through it are seen by every
 * holder.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The steps of a track detail list to sort and measure (task 28 of MapTaskRunnable).
 */
public final class WaypointBatch {
    public final ArrayList steps;

    public WaypointBatch(ArrayList steps) {
        this.steps = steps;
    }
}
