/*
 * Holds the four string fields of a request that adds a track.
 */
package unnamed

data class RequestAddTrack(	val app: String,
                            val filedesc: String,
                            val email: String,
                            val gpxdate: String)
