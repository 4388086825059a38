// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): how a new
// session id came about, as SuspendTask kind 20 tells the subscribers.
package unnamed

enum class yt2 {
    FALLBACK
}
