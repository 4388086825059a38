/*
 * Plain mutable record of a LayoutHolder and four int slots.
 */
package unnamed;

public final class LayoutState {
    public LayoutHolder holder;
    public int first;
    public int second;
    public int third;
    public int fourth;
}
