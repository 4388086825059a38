/*
 * Adds no behavior; kind goes straight to AnimationPreset's constructor.
 */
package unnamed;

/**
 * The default row animations, under the name FavoriteActivity uses.
 */
public final class DefaultAnimator extends AnimationPreset {
    public DefaultAnimator(int kind) {
        super(kind);
    }
}
