/*
 * Pairs the object that asked for distance markers with the track's total distance. Both are fixed
 * when the task is made.
 */
package unnamed;

/**
 * Distance markers wanted for a track on the map screen, with the track's total distance.
 */
public final class DistanceTask {
    public final Object fragment;
    public final double totalDistance;

    public DistanceTask(Object fragment, double totalDistance) {
        this.fragment = fragment;
        this.totalDistance = totalDistance;
    }
}
