/*
 * Keeps its owner as a plain Object, so users must cast it before calling into it.
 */
package unnamed;

/**
 * The track info page (a TrackInfoFragment) whose step list receives the measured steps.
 */
public final class WaypointListCallback {
    public final Object owner;

    public WaypointListCallback(Object owner) {
        this.owner = owner;
    }
}
