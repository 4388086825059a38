// Stand-in for the ads SDK's WebView message bridge (play-services-ads is served, but keeps it
// internal): the app-side peer of a JavaScript reply proxy.
package unnamed;

public final class PeerHandle {
    public final Object proxy;

    public PeerHandle(Object proxy) {
        this.proxy = proxy;
    }
}
