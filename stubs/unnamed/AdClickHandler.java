// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// handles an ad's click.
package unnamed;

public interface AdClickHandler {
    void handleAdClick();

    /** Records a click of the given kind and source; nothing is reported here. */
    default void record(int kind, int source) {
    }
}
