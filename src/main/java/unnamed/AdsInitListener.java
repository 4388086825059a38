package unnamed;

/** The start-up listener (see InitializationListener) under the name that its screens use. */
public final class AdsInitListener extends InitializationListener {
    public AdsInitListener(int tag) {
        super(tag);
    }
}
