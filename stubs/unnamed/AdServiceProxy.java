// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the ad service's client side; it takes the request configuration.
package unnamed;

public class AdServiceProxy {
    public Object configuration;

    /** Binds the ad service; there is none to bind here. */
    public void connect() {
    }

    public void setConfiguration(Object configuration) {
        this.configuration = configuration;
    }
}
