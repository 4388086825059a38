/*
 * A one-field box that lets listeners and lambdas change a shared int.
 */
package unnamed;

/**
 * A mutable int shared between a dialog and its listeners, which read it when they run.
 */
public final class IntRef {
    public int value;
}
