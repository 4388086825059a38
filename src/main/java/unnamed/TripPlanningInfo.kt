/*
 * Mutable holder for a distance plus upward and downward elevation values.
 */
package unnamed

data class TripPlanningInfo(var distance: Double, var elevationUp: Double, var elevationDown: Double)
