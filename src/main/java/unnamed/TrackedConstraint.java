/*
 * Immutable pair linking the ComponentRegistrar that judges the state to the StateChannel that
 * receives its result; it holds no logic of its own.
 */
package unnamed;

/**
 * A constraint listener: the controller judging the tracker's state and the channel told the
 * result on every change (DispatchTask kind 16).
 */
public final class TrackedConstraint {
    public final ComponentRegistrar controller;
    public final StateChannel channel;

    public TrackedConstraint(ComponentRegistrar controller, StateChannel channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
