// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the outcome of an ad load.
package unnamed;

public final class AdResult {
    public final Response response = new Response();

    /** The ad server's response and its details; no server answers here. */
    public static final class Response {
        public Object details;
    }
}
