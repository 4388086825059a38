// Stand-in for androidx.dynamicanimation's spring animation and frame handler (not served): only the members the merged classes use.
package unnamed;

/**
 * Position and velocity of a spring after one step.
 */
public final class MotionState {
    public float value;
    public float velocity;
}
