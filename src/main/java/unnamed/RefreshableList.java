/*
 * Single callback that asks a list to rebuild its visible rows from its data.
 */
package unnamed;

/**
 * A list that redraws its rows from its current data.
 */
public interface RefreshableList {
    void refresh();
}
