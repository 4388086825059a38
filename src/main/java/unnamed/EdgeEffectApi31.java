/*
 * Static forwarders to EdgeEffect methods that were added in API 31. The private constructor
 * prevents instances.
 */
package unnamed;

import android.widget.EdgeEffect;

/** EdgeEffect calls that exist from API 31; callers check the version first. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {}

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        // Returns the part of deltaDistance that the effect actually consumed.
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
