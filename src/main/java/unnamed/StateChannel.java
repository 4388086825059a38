/*
 * Single abstract method, so a lambda can take the states.
 */
package unnamed;

/**
 * Receives the constraint states of one listener, in order.
 */
public interface StateChannel {
    void send(ConstraintState state);
}
