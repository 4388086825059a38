/*
 * An immutable pair of left and top coordinates, set once at construction.
 */
package unnamed;

/**
 * Where an item view was, before or after a layout pass.
 */
public final class ChangeInfo {
    public final int left;
    public final int top;

    public ChangeInfo(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
