/*
 * The base stroke width and text size never change; each scale call multiplies the base and stores
 * the result for that zoom, so rescaling never compounds.
 */
package unnamed;

import java.util.HashMap;

/**
 * A render theme rule for the zoom levels minZoom to maxZoom. Its stroke width and text size are
 * scaled per zoom level; the scaled values are kept by zoom.
 */
public final class StyleRule {
    public final byte minZoom;
    public final byte maxZoom;
    public final float strokeWidth;
    public final float textSize;
    public final HashMap<Byte, Float> strokeWidths = new HashMap<>();
    public final HashMap<Byte, Float> textSizes = new HashMap<>();

    public StyleRule(byte minZoom, byte maxZoom, float strokeWidth, float textSize) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.strokeWidth = strokeWidth;
        this.textSize = textSize;
    }

    public void scaleStrokeWidth(float factor, byte zoom) {
        // e.g. width 2 and factor 1.5 store 3 for that zoom, replacing any earlier value.
        strokeWidths.put(zoom, strokeWidth * factor);
    }

    public void scaleTextSize(float factor, byte zoom) {
        textSizes.put(zoom, textSize * factor);
    }
}
