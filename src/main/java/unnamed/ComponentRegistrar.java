/*
 * The state comes as a plain Object, and each implementation casts it to the type it expects.
 */
package unnamed;

/**
 * Judges one kind of constraint from a tracker's current state.
 */
public interface ComponentRegistrar {
    boolean isConstrained(Object state);

    /** The stop reason reported while constrained. */
    int reason();
}
