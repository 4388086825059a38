/*
 * A single-method interface, so Java lambdas can implement it; how a null element is handled is up
 * to each implementation.
 */
package unnamed;

/** A test on one element. */
public interface mf6 {
    boolean e(Object element);
}
