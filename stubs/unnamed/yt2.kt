// Stand-in for Firebase Sessions (firebase-sessions, not served): how a new session id came
// about, as SuspendTask kind 20 tells the subscribers.
package unnamed

enum class yt2 {
    FALLBACK
}
