// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

/**
 * Position and velocity of a spring after one step.
 */
public final class MotionState {
    public float value;
    public float velocity;
}
