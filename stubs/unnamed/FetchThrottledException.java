// Stand-in for Firebase Remote Config (not served): a fetch refused because fetches were too
// frequent.
package unnamed;

public final class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}
