// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the client side of a native ad's media content in another process.
package unnamed;

import android.os.IBinder;

public final class MediaContentProxy extends AidlStubBase implements AdMediaContent {
    public MediaContentProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}
