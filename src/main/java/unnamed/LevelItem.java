/*
 * Lets list code ask any row how deep it sits without knowing the row's type.
 */
package unnamed;

/** A row of a multi-level list: its depth, 0 for the top level. */
public interface LevelItem {
    int getLevel();
}
