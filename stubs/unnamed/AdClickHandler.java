// Stand-in for Google Mobile Ads internals (not served): handles an ad's click.
package unnamed;

public interface AdClickHandler {
    void handleAdClick();

    /** Records a click of the given kind and source; nothing is reported here. */
    default void record(int kind, int source) {
    }
}
