/*
 * Two separate tests on a FilterSubject: one for accepting it, one for rejecting it.
 */
package unnamed;

public interface FilterPolicy {
    boolean accept(FilterSubject subject);

    boolean reject(FilterSubject subject);
}
