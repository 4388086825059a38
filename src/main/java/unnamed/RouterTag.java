/*
 * The private constructor makes INSTANCE the only value; it is used purely to choose a constructor
 * overload.
 */
package unnamed;

/**
 * Selects the BackgroundTask constructor that builds a kind 18 job (loading the rewarded ad).
 */
public final class RouterTag {
    public static final RouterTag INSTANCE = new RouterTag();

    private RouterTag() {
    }
}
