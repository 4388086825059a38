package unnamed;

/**
 * How the markers of a map are shown: every marker as it is, grouped by what is in view, or
 * clustered. The marker manager tells it of each marker and of camera moves.
 */
public interface MarkerCollection extends MapItemListener, MapEventListener {
}
