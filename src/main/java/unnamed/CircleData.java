/*
 * Immutable settings for one drawn circle, all fixed in the constructor. The centre is not stored
 * here; only the size, look and label placement are.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * One circle that CircleManager draws around a point: its radius in metres, its colours and
 * stroke, and whether a label (the radius when label is blank) is shown at its northern edge,
 * moved by labelOffset.
 */
public final class CircleData {
    public final double radius;
    public final String label;
    public final int strokeColor;
    public final int fillColor;
    public final float strokeWidth;
    public final boolean showLabel;
    /**
     * A LatLng used as a displacement for the label, not as a position on the map.
     */
    public final LatLng labelOffset;

    public CircleData(double radius, String label, int strokeColor, int fillColor, float strokeWidth, boolean showLabel, LatLng labelOffset) {
        this.radius = radius;
        this.label = label;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
        this.showLabel = showLabel;
        this.labelOffset = labelOffset;
    }
}
