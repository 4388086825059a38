/*
 * Holds a POI row's view holder until its distance is ready.
 */
package unnamed;

/**
 * A bound POI row waiting for its distance: the row's view holder.
 */
public final class PoiState {
    public final PoiViewHolder holder;

    public PoiState(PoiViewHolder holder) {
        this.holder = holder;
    }
}
