/*
 * Holds summary statistics and chart data for one track: each statistic is a preformatted String,
 * and the charts are Double lists plus MapMarker entries.
 */
package unnamed

/**
 * Every property is a var with a default, so an empty instance can be filled in field by field,
 * and data-class equality compares all fields, lists included.
 */
data class TrackInfo (

    var trackName: String = "",
    var eleClimb: String = "",
    var eleDrop: String = "",
    var walkDistance:String = "",
    var startElevation: String = "",
    var endElevation: String = "",
    var maxElevation: String = "",
    var minElevation: String = "",

    var startTime: String = "",
    var endTime: String = "",
    var totalTime: String = "",
    var hikingTime: String = "",
    var restTime: String = "",

    var walkSpeed: String = "",
    var chartDistance: java.util.ArrayList<Double> = arrayListOf(),
    var chartElevation: java.util.ArrayList<Double> = arrayListOf(),
    var chartDistanceMarker: java.util.ArrayList<Double> = arrayListOf(),
    var chartElevationMarker: java.util.ArrayList<Double> = arrayListOf(),
    var chartMarker: java.util.ArrayList<MapMarker> = arrayListOf()

)
