/*
 * Adds nothing to BodyWrapper; the constructor just passes the body up.
 */
package unnamed;

public final class ProxyWrapper extends BodyWrapper {
    public ProxyWrapper(BodySource responseBody) {
        super(responseBody);
    }
}
