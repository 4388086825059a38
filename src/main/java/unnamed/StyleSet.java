/*
 * The base sizes and layer count are fixed at construction, while both maps start empty, so no
 * zoom has a recorded scale until one is applied.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * A render theme's rules, shared by the tile renderers. appliedStrokeScales and
 * appliedTextScales record, per zoom level, the scale last applied to the rules; each map is also
 * the lock for its rescale.
 */
public final class StyleSet {
    /**
     * Stored as given; the list is not copied.
     */
    public final List<StyleRule> rules;
    public final int layerCount;
    public final float baseStrokeWidth;
    public final float baseTextSize;
    public final HashMap<Byte, Float> appliedStrokeScales = new HashMap<>();
    public final HashMap<Byte, Float> appliedTextScales = new HashMap<>();

    public StyleSet(List<StyleRule> rules, int layerCount, float baseStrokeWidth, float baseTextSize) {
        this.rules = rules;
        this.layerCount = layerCount;
        this.baseStrokeWidth = baseStrokeWidth;
        this.baseTextSize = baseTextSize;
    }
}
