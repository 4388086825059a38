package unnamed;

public interface SelectionListener {
    void onSelectionChanged(Tile tile, boolean selected);

    boolean isSelected(Tile tile);
}
