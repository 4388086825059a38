/*
 * Plain immutable carrier. All three fields are typed Object, so whoever receives it must cast
 * each one to the type it expects.
 */
package unnamed;

/**
 * A track being loaded onto the map: the map screen, the track's source (handed on to the track
 * detail loader) and the camera target to show first, or null for the track's first point.
 */
public final class TrackLoadRequest {
    public final Object fragment;
    public final Object source;
    public final Object cameraTarget;

    public TrackLoadRequest(Object fragment, Object source, Object cameraTarget) {
        this.fragment = fragment;
        this.source = source;
        this.cameraTarget = cameraTarget;
    }
}
