package unnamed;

public final class ViewBounds {
    /**
     * A plain mutable holder. Edges default to 0 and source defaults to null.
     */
    public Layout2 source;

    public int left, top, right, bottom;
}
