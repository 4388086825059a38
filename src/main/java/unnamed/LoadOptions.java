/*
 * volatile, so a write made on one thread is seen by readers on other threads.
 */
package unnamed;

/** The outcome of the last awaited result: 0 none yet, 2 answered, 3 answered with status 7. */
public final class LoadOptions {
    public static volatile int state;
}
