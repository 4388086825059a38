/*
 * Holds one recorded track's summary as mutable strings that default to empty, plus two lists of
 * doubles for chart data.
 */
package unnamed

import java.util.ArrayList

/**
 * Each instance gets its own default lists, but copy() shares the list references with the
 * original.
 */
data class RecordingInfo(
         var trackName: String = "",

         //Elevation
         var eleClimb: String = "",
         var eleDrop: String = "",
         var walkDistance: String = "",

         var startElevation: String = "",
         var endElevation: String = "",
         var maxElevation: String = "",
         var minElevation: String = "",

         //Time
         var startTime: String = "",
         var endTime: String = "",
         var totalTime: String = "",
         var hikingTime: String = "",
         var restTime: String = "",
         var walkSpeed: String = "",

         //Chart Data
         var chartDistance: ArrayList<Double> = ArrayList<Double>(),
         var chartElevation: ArrayList<Double> = ArrayList<Double>(),
 )
