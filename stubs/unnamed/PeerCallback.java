// Stand-in for the ads SDK's WebView message bridge (play-services-ads is served, but keeps it
// internal): makes the peer object of a JavaScript reply proxy.
package unnamed;

import java.util.concurrent.Callable;

public final class PeerCallback implements Callable<Object> {
    public final int kind;
    public final Object proxy;

    public PeerCallback(int kind, Object proxy) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new PeerHandle(this.proxy);
    }
}
