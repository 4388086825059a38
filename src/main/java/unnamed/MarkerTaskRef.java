/*
 * Wraps the task untyped; users cast it to TaskHolder to reach the page and the marker.
 */
package unnamed;

/**
 * What a waypoint's photo list acts for: task is a TaskHolder whose primary is the map page and
 * whose secondary is the waypoint's marker.
 */
public final class MarkerTaskRef {
    public final Object task;

    public MarkerTaskRef(Object task) {
        this.task = task;
    }
}
