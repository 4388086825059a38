/*
 * Declares a single accessor that hands back a result object.
 */
package unnamed;

public interface ResultSource {
    Object getResult();
}
