/*
 * Immutable pair that lets a returning result be routed to the fragment named by who, under
 * requestCode.
 */
package unnamed;

/**
 * A launch for a result made by a fragment: the fragment's id and its request code.
 */
public final class LaunchRequest {
    public final String who;
    public final int requestCode;

    public LaunchRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
