// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): the
// session settings fetched from the server, kept with the time they were fetched (SuspendTask kind
// 18 stores them, SessionConfigFetcher reads them).
package unnamed

data class SessionConfig(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val lastFetchedAt: Long?
)
