/*
 * Declares a callback that takes two Objects in one call and returns nothing.
 */
package unnamed;

/**
 * Takes two values at once (a client and the request it must run).
 */
public interface PairConsumer {
    void accept(Object first, Object second);
}
