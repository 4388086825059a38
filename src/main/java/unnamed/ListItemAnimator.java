/*
 * Adds nothing to AnimationPreset; kind is passed straight through to it.
 */
package unnamed;

/**
 * The default row animations, under the name the shared-track screens use.
 */
public final class ListItemAnimator extends AnimationPreset {
    public ListItemAnimator(int kind) {
        super(kind);
    }
}
