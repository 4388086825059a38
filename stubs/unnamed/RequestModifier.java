// Stand-in for the ads SDK's WebView message bridge (play-services-ads is served, but keeps it
// internal): holds the service that web messages are handed to.
package unnamed;

public final class RequestModifier {
    public Object target;

    public RequestModifier(Object target) {
        this.target = target;
    }
}
