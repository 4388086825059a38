/*
 * Gets the visible region by walking two untyped links: target must be a LocationSink, and that
 * sink's own target must be a ProjectionDelegate.
 */
package unnamed;

import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Kind 22: the projection of a map's current camera; target is the LocationSink that holds the
 * renderer's projection delegate.
 */
public final class ProjectionHolder {
    public final int kind;
    public Object target;

    public ProjectionHolder(int kind) {
        this.kind = kind;
    }

    /** The part of the map that the camera shows now. */
    public VisibleRegion getVisibleRegion() {
        // If target holds any other type, either cast throws ClassCastException; a null target
        // throws NullPointerException.
        return ((ProjectionDelegate) ((LocationSink) this.target).target).getVisibleRegion();
    }
}
